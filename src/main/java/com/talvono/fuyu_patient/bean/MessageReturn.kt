/*
 * Mutable data class carrying an answer list, a question status and a file URL.
 */
package com.talvono.fuyu_patient.bean

data class MessageReturn(var answer: List<String>?,
                         var questionStatus: String? = "",
                         var fileUrl: String? = "")
