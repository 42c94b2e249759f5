package com.library.common.base.bean

//搜索找数据
data class FindNumDataSearch(val materials: List<DataFindNumQuestionMaterial>, val questions: FindNumQuestions)
