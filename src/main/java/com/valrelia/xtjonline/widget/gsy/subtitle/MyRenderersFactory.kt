package com.valrelia.xtjonline.widget.gsy.subtitle

import android.content.Context
import android.os.Looper

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer

/**
 * 外挂字幕的渲染器工厂
 *
 * The external SubRip file comes in through SingleSampleMediaSource as raw samples, so the text
 * renderer decodes them itself instead of expecting cues parsed during extraction.
 */
@UnstableApi
class MyRenderersFactory(context: Context) : DefaultRenderersFactory(context) {

    override fun buildTextRenderers(
        context: Context,
        output: TextOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        val textRenderer = TextRenderer(output, outputLooper)
        textRenderer.experimentalSetLegacyDecodingEnabled(true)
        out.add(textRenderer)
    }
}
