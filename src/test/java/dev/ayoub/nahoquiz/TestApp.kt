package dev.ayoub.nahoquiz

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.rules.ActivityScenarioRule

/** A phone-sized screen: on the default small one the game's banner covers the answers. */
const val PHONE = "w411dp-h891dp"

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

fun hasAnyText() = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)

fun AppRule.string(id: Int, vararg args: Any): String = activity.getString(id, *args)

fun AppRule.waitUntilShown(text: String, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** The splash lasts a while; home is there once its Start button is. */
fun AppRule.waitForHome() = waitUntilShown(string(R.string.start_game))
