package com.valrelia.xtjonline

import backend.BackendServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"): Robolectric creates the application from the manifest and
 * launches the launcher activity; this prints the texts on screen and writes the screen to
 * target/start-screen.png. The backend stand-in starts first, and the placeholder hosts point at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("xtj.api.host", BackendServer.start(0))
        }
    }

    @Test
    fun start() {
        val activity = StartHost.launchLauncher()
        println("Started ${activity.javaClass.name}")
        StartHost.visibleTexts().forEach { println("  $it") }
        val png = File("target/start-screen.png")
        StartHost.writeScreen(png)
        println("Screen: ${png.absolutePath}")
    }
}
