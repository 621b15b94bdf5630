/*
 * Bundles nullable article, department and event lists with a non-null remind entry; no field has
 * a default.
 */
package com.talvono.fuyu_patient.bean

data class HomeDataEntity(

        var patientHomeArticles: List<PatientHomeArticlesEntity>?,
        var patientHomeDepartments: List<PatientHomeDepartmentsEntity>?,
        var patientHomeEvents: List<PatientHomeEventsEntity>?,
        var patientHomeRemind: PatientHomeRemind
)
