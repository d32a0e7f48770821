/*
 * Drives the About screen through MainActivity under Robolectric on a phone configuration: it
 * opens the screen from home, checks the author's details and the field labels, then taps the
 * Facebook and YouTube links and compares each link the app tried to open. The Facebook link is
 * tapped twice, first as the app deep link and then after the package manager is made to resolve
 * only the web address, so the order of steps in the test matters.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.about

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dev.ayoub.nahoquiz.MainActivity
import dev.ayoub.nahoquiz.PHONE
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.isShown
import dev.ayoub.nahoquiz.string
import dev.ayoub.nahoquiz.waitForHome
import dev.ayoub.nahoquiz.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class AboutScreenTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    private val author = Constants.gameMode.author
    private val facebook = "تابعنا على فيس بوك"

    /**
     * Takes the next intent Robolectric recorded as started, so each call sees only the link from
     * the latest tap; it is null when nothing was started.
     */
    private fun nextLink(): Uri? = shadowOf(app.activity).nextStartedActivity?.data

    @Test
    fun aboutShowsTheAuthorAndOpensTheLinks() {
        app.waitForHome()
        app.onNodeWithText(app.string(R.string.about_app)).performClick()
        app.waitUntilShown(author.authorName)
        listOf(author.authorJob, author.aboutText, author.address, author.phone, author.email,
            app.string(R.string.address), app.string(R.string.phone_number), app.string(R.string.email)
        ).forEach { assertTrue(it, app.isShown(it)) }

        app.onNodeWithText(facebook).performClick()
        assertEquals(Uri.parse("fb://profile/${author.facebookUrl}"), nextLink())

        app.onNodeWithText("تابعنا على يوتيوب").performClick()
        assertEquals(Uri.parse(author.youtubeUrl), nextLink())

        // Without the Facebook app only a browser takes the link: the web page opens instead.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/${author.facebookUrl}"))
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        shadowOf(app.activity.application).checkActivities(true)
        app.onNodeWithText(facebook).performClick()
        assertEquals(web.data, nextLink())
    }
}
