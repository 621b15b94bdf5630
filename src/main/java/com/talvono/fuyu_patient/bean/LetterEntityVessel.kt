/*
 * Groups answer strings and LetterEntity messages with a nullable question status.
 */
package com.talvono.fuyu_patient.bean

/**
 * answer and message have no defaults, so callers must pass both.
 */
data class LetterEntityVessel(
    var answer:List<String>,
    var message:List<LetterEntity>,
    var questionStatus:String?=""
)
