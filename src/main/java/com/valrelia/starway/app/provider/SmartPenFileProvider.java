/*
 * Subclasses AndroidX FileProvider without adding or overriding any behavior.
 */
package com.valrelia.starway.app.provider;

import androidx.core.content.FileProvider;

public class SmartPenFileProvider extends FileProvider {
}
