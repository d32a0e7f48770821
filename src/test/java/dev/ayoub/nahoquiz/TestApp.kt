/*
 * Extension helpers on the compose rule for MainActivity, shared by the UI tests. They read texts,
 * wait for them, advance the main looper's clock and drive the home screen's dialogs. Texts are
 * looked up through string resources, so the tests follow the app's current wording.
 */
package dev.ayoub.nahoquiz

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A phone-sized screen: on the default small one the game's banner covers the answers. */
const val PHONE = "w411dp-h891dp"

/**
 * The type that createAndroidComposeRule<MainActivity>() returns.
 */
typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Every text on the screen, in every window, in layout order. */
fun AppRule.screenTexts(): List<String> =
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.map { it.text }

/**
 * Formats through the activity, so the string uses the activity's configuration and locale.
 */
fun AppRule.string(id: Int, vararg args: Any): String = activity.getString(id, *args)

fun AppRule.isShown(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/**
 * Throws a timeout if the text has not appeared after 10 000 ms.
 */
fun AppRule.waitUntilShown(text: String) = waitUntil(10_000) { isShown(text) }

/** The splash lasts a while; home is there once its Start button is. */
fun AppRule.waitForHome() = waitUntilShown(string(R.string.start_game))

/** Lets the view models' delays (timer ticks, the pause after an answer) run. */
fun AppRule.passTime(millis: Long) {
    // Robolectric's paused main looper runs delayed tasks only when its clock moves. idleFor
    // advances the clock and runs whatever falls due, and waitForIdle then lets Compose settle.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    waitForIdle()
}

/** Opens the subject dialog, checks each of these subjects and saves. */
fun AppRule.chooseSubjects(vararg subjects: String) {
    onNodeWithText(string(R.string.select_subject)).performClick()
    subjects.forEach { subject ->
        waitUntilShown(subject)
        val row = onNodeWithText(subject).fetchSemanticsNode().boundsInRoot
        // A toggleable node matches when its centre lies within the subject text's vertical span,
        // which pairs each checkbox with the label on its row.
        onNode(isToggleable() and SemanticsMatcher("beside $subject") { it.boundsInRoot.center.y in row.top..row.bottom })
            .performClick()
    }
    onNodeWithText(string(R.string.exit_with_saving_result)).performClick()
}

fun AppRule.chooseQuestionCount(label: String) {
    onNodeWithText(string(R.string.select_question_num)).performClick()
    // label must be the option's exact text.
    onNodeWithText(label).performClick()
}

fun AppRule.startGame() = onNodeWithText(string(R.string.start_game)).performClick()
