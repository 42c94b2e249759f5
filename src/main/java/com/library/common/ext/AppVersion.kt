/*
 * Holds an app's version name together with its long version code.
 */
package com.library.common.ext

data class AppVersion(val versionName:String,val versionNumber:Long)
