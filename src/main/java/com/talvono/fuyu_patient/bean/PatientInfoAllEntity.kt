/*
 * Bundles three required, non-null patient records into one object.
 */
package com.talvono.fuyu_patient.bean

data class PatientInfoAllEntity(
        var checkFirstVisitImg: CheckFirstVisitImgEntity,
        var patientArchive: PatientArchivesEntity,
        var patientRealInfo: IdcardEntity
)
