package com.library.common.base.bean

//资料包
data class RelationDataPack(
    val id: Int,//资料包id
    val title: String //资料的名字
)
