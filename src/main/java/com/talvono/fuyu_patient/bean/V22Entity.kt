/*
 * Wraps one non-null V2Entity with no default, so construction always needs that argument.
 */
package com.talvono.fuyu_patient.bean

data class V22Entity(
    var secondIdea: V2Entity
)
