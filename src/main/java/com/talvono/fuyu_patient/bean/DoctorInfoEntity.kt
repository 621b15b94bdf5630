package com.talvono.fuyu_patient.bean

/**
 * 医生信息
 */
data class DoctorInfoEntity(

    var doctorDepartment: String? = "",   // 科室
    var doctorGoodAt: String? = "",              // 诊治问题
    var doctorHospital: String? = "",        // 医院
    var doctorName: String? = "",                  // 姓名
    var doctorPhoto: String? = "",                 // 照片
    var doctorStatus: Int = 0,
    var doctorStudy: String? = "",
    var doctorTeacherTitle: String? = "",              // 教职称
    var doctorTitle: String? = "",                  // 职称
    var doctorUnion: String? = "",                  //隶属单位
    var doctorId: String? = "",                    //医生id
    var isSelect: Boolean = false,

    )
