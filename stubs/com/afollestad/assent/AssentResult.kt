// Stands in for Assent's AssentResult (com.afollestad.assent, not served): which of the asked
// permissions Android granted.
package com.afollestad.assent

class AssentResult(val resultsMap: Map<Permission, Boolean>) {

    fun isAllGranted(vararg permissions: Permission): Boolean = permissions.all { resultsMap[it] == true }

    fun granted(): Set<Permission> = resultsMap.filterValues { it }.keys

    fun denied(): Set<Permission> = resultsMap.filterValues { !it }.keys
}

typealias Callback = (result: AssentResult) -> Unit
