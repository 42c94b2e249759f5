package com.valrelia.xtjonline.ui.compose

import androidx.compose.runtime.Composable

/**
 * Surface for the Java activities of this package: Java cannot name Surface's compiled functions,
 * so they pass their content through here.
 */
@Composable
fun Material3Surface(content: @Composable () -> Unit) {
    androidx.compose.material3.Surface(content = content)
}

/**
 * The older material Surface, for the same use.
 */
@Composable
fun MaterialSurface(content: @Composable () -> Unit) {
    androidx.compose.material.Surface(content = content)
}
