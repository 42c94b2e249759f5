/*
 * On creation it asks the view model for video-attention-author data, then renders a Surface whose
 * body comes from VideoAttentionAuthorSingletons.content.
 */
package com.valrelia.xtjonline.ui.compose

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.valrelia.xtjonline.viewmodel.VideoAttentionAuthorComposeViewModel

class VideoAttentionAuthorComposeActivity : BaseComponentActivity() {

    private val viewModel: VideoAttentionAuthorComposeViewModel by viewModels()
    /**
     * Stays at 1 because nothing here reassigns it, so every request asks for type 1.
     */
    private var dataType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each onCreate, so recreating the activity requests the data again.
        viewModel.getVideoAttentionAuthorDataNew(dataType)
    }
    @Composable
    override fun BuildContent() {
        // The singleton lambda is reused as the Surface's whole body.
        Surface(content = VideoAttentionAuthorSingletons.content)
    }
}
