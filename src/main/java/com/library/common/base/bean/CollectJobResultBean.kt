/*
 * Carries a code, a message and a job id, state and position, the last three mutable.
 */
package com.library.common.base.bean

data class CollectJobResultBean(
        val code: Int,
        val msg: String,
        var jobId: Int,
        var state: Int,
        var position: Int)
