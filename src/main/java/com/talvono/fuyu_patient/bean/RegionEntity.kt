package com.talvono.fuyu_patient.bean

/**
 * 省市区三级：a province holds its cities in regionResps, a city holds its districts. The picker
 * shows each level by its toString, which is the region name.
 */
data class RegionEntity(
    var regionCode: String? = "",
    var regionName: String? = "",
    var regionResps: MutableList<RegionRespsBeanX> = ArrayList()
) {
    override fun toString(): String = regionName ?: ""

    data class RegionRespsBeanX(
        var regionCode: String? = "",
        var regionName: String? = "",
        var regionResps: MutableList<RegionRespsBean> = ArrayList()
    ) {
        override fun toString(): String = regionName ?: ""

        data class RegionRespsBean(
            var regionCode: String? = "",
            var regionName: String? = ""
        ) {
            override fun toString(): String = regionName ?: ""
        }
    }
}
