/*
 * Sets up a screen that asks VideoAttentionAuthorComposeViewModel to load data with mode 1 in
 * onCreate and draws AttentionList inside a Surface. The view model comes lazily from viewModels
 * and survives configuration changes, while onCreate repeats the load each time it runs.
 */
package com.valrelia.xtjonline.compose

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.valrelia.xtjonline.viewmodel.VideoAttentionAuthorComposeViewModel

class VideoAttentionAuthorComposeActivity : BaseComponentActivity() {

    @Composable
    override fun BuildContent() {
        Surface {
            AttentionList()
        }
    }

    private var mode: Int = 1

    private val viewModel by viewModels<VideoAttentionAuthorComposeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadData(mode)
    }
}
