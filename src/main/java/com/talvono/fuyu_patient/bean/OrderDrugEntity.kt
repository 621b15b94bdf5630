/*
 * Holds one page of drug records together with its paging counters, each counter defaulting to
 * zero.
 */
package com.talvono.fuyu_patient.bean

/**
 * The list has no default, so every construction must supply it.
 */
data class OrderDrugEntity(
    var list: List<DrugBean>,
    var totalRecords: Int = 0,
    var pageSize: Int = 0,
    var pageNo: Int = 0,
    var topPageNo: Int = 0,
    var previousPageNo: Int = 0,
    var nextPageNo: Int = 0,
    var totalPages: Int = 0,
    var total: Int = 0,
    var buttomPageNo: Int = 0)
