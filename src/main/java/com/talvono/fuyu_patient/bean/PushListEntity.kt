/*
 * Holds an integer read flag that defaults to zero, plus a required, non-null list of
 * MessageEntity items.
 */
package com.talvono.fuyu_patient.bean

data class PushListEntity(
    var isRead:Int = 0,
    var pushList:List<MessageEntity>
)
