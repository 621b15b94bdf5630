package com.talvono.fuyu_patient.bean

/**
 * readNum is a String, so parse it before comparing counts.
 */
data class ArticleEntity(
//文章标题
        var title: String? = "",
//图片地址
        var img: String? = "",
//阅读次数
        var readNum: String? = "",
//创建时间
        var createTime: String? = "",
//文章ID
        var id: String? = "",
)
