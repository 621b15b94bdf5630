package com.talvono.fuyu_patient.bean

/**
 * 第二诊疗意见：the doctors who gave it, each with a name and what they advise.
 */
data class GetSecondideaEntity(
    var secondIdea: SecondIdeaBean? = null
) {
    data class SecondIdeaBean(
        var doctors: MutableList<DoctorsBean>? = ArrayList()
    ) {
        data class DoctorsBean(
            var name: String? = "",
            var description: String? = ""
        )
    }
}
