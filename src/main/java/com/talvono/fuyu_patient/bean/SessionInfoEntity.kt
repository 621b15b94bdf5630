/*
 * Holds session data: chatInfoUserList and closeTime have no defaults, so every construction must
 * pass them, while the nullable strings default to empty.
 */
package com.talvono.fuyu_patient.bean

data class SessionInfoEntity(
    var chatInfoUserList:List<chatInfoUserEntity>?,
    var closeTime:Long,
    var sessionId:String? = "",
    var therapyId:String? = "",
    var title:String? = ""

)
