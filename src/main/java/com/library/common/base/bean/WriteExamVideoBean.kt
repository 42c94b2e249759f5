/*
 * Wraps one video URL string; being a var, it can be reassigned after construction.
 */
package com.library.common.base.bean

data class WriteExamVideoBean(var videoUrl:String)
