/*
 * A Robolectric start-up test that drives the real activity through TestApp's helpers. It checks
 * how the splash screen leaves the back stack.
 */
package dev.ayoub.nahoquiz

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a phone does (MainActivity from the manifest, so NahoApp, Hilt, Room and the
 * ads SDK too), waits past the splash, prints the texts on the home screen and saves a picture of
 * it as target/home.png. The README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun splashGivesWayToHome() {
        app.waitForHome()

        println("Screen texts:")
        app.screenTexts().forEach { println("  $it") }
        val view = app.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which the PHONE qualifier sets.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory. Opening the stream fails if the target
        // folder does not exist.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/home.png")

        // The splash left the back stack: Back on home leaves the app.
        app.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        // With no entry to pop, the back dispatcher finishes the activity, and isFinishing reports
        // that.
        assertTrue(app.activity.isFinishing)
    }
}
