/*
 * Generic envelope pairing a code and message with a mutable list of T plus one extra T.
 */
package com.talvono.fuyu_patient.bean

data class BaseListEntity<T>(
    var code: Int = 0,
    var message: String = "",
    var result: MutableList<T>,
    var other: T
)
