/*
 * Wraps every DataSource that the given factory creates in a SanitizedDataSource, so each load
 * through it gets the subtitle cleanup.
 */
package com.valrelia.xtjonline.widget.gsy.subtitle

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource

@UnstableApi
class SanitizedDataSourceFactory(
    private val baseFactory: DataSource.Factory
) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        return SanitizedDataSource(baseFactory.createDataSource())
    }
}
