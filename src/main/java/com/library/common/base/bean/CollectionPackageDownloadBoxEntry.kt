/*
 * Pairs a Url string with a ZipPath string, both non-null, for one downloadable collection package
 * box.
 */
package com.library.common.base.bean

data class CollectionPackageDownloadBoxEntry(val Url:String,val ZipPath:String)
