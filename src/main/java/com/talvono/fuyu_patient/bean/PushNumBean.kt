/*
 * Wraps one integer count, which defaults to zero when the constructor omits it.
 */
package com.talvono.fuyu_patient.bean

data class PushNumBean(
    var pushNum:Int = 0
)
