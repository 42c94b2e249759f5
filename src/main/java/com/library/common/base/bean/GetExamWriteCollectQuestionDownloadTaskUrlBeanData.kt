/*
 * Flat record of one task entry: string ids, names, timestamps and file paths, with process and
 * status held as integers.
 */
package com.library.common.base.bean

data class GetExamWriteCollectQuestionDownloadTaskUrlBeanData(
    val created_time: String,
    val id: String,
    val local_file: String,
    val manager_id: String,
    val name: String,
    val oss_file_path: String,
    val process: Int,
    val status: Int,
    val updated_time: String
)
