/*
 * Gathers a case book, first doctor, order and pushNum with three lists; all seven fields are
 * non-null and have no default.
 */
package com.talvono.fuyu_patient.bean

data class HomeEntity(
        var caseBook: CaseBookBean,
        var firstDoctor: DoctorInfoEntity,
        var order: OrderEntity,
        var pushNum: PushNumBean,
        var banner: List<BannerEntity>,
        var secondDoctor: List<DoctorInfoEntity>,
        var similarCaseBook: List<SimilarCaseBookEntity>
)
