/*
 * Plays whole games through MainActivity under Robolectric: one ten-question game on one subject
 * is answered through to the result screen, and another is left to time out on its first question.
 * Sounds are checked through Robolectric's media player shadow, whose create listener records each
 * player in played. Answers are checked against the app's own SQLite database, looked up by the
 * question text shown on screen. registerSounds must run before any sound is created, which
 * @Before ensures.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game

import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dev.ayoub.nahoquiz.MainActivity
import dev.ayoub.nahoquiz.PHONE
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.chooseQuestionCount
import dev.ayoub.nahoquiz.chooseSubjects
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.feature_game.data.FAEL
import dev.ayoub.nahoquiz.screenTexts
import dev.ayoub.nahoquiz.isShown
import dev.ayoub.nahoquiz.passTime
import dev.ayoub.nahoquiz.startGame
import dev.ayoub.nahoquiz.string
import dev.ayoub.nahoquiz.waitForHome
import dev.ayoub.nahoquiz.waitUntilShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class GameFlowTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    /**
     * Holds the shadow of every media player created, in order, so a test can compare which sound
     * resources played.
     */
    private val played = mutableListOf<ShadowMediaPlayer>()

    /** Robolectric's media player plays only what it knows: the three sounds, as create() names them. */
    @Before
    fun registerSounds() {
        listOf(R.raw.correct_answer, R.raw.wrong_answer, R.raw.game_result).forEach {
            // Each sound gets a 300 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://dev.ayoub.nahoquiz/$it"),
                ShadowMediaPlayer.MediaInfo(300, 0)
            )
        }
        ShadowMediaPlayer.setCreateListener { _, shadow -> played += shadow }
    }

    private fun startTenQuestionGame() {
        app.waitForHome()
        app.chooseSubjects(FAEL)
        app.chooseQuestionCount(Constants.questionsNumber[0].name)
        app.startGame()
        app.waitUntilShown(app.string(R.string.question_number, 1, 10))
    }

    /** The question on screen, with its right answer and note from the app's own database. */
    private fun currentQuestion(): Pair<String, String?> {
        // The first text on screen that starts with this prefix is taken as the question; first
        // throws if none does.
        val question = app.screenTexts().first { it.startsWith("ما ") }
        SQLiteDatabase.openDatabase(app.activity.getDatabasePath("naho").path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT SugOne, learned FROM question WHERE question = ?", arrayOf(question)).use { row ->
                row.moveToFirst()
                // SugOne is the right answer and learned is the note, which is null when the
                // question has none.
                return row.getString(0) to row.getString(1)
            }
        }
    }

    @Test
    fun tenQuestionsReachTheResultAndHomeReturns() {
        startTenQuestionGame()
        var notesSeen = 0
        for (number in 1..10) {
            app.waitUntilShown(app.string(R.string.question_number, number, 10))
            val (answer, learned) = currentQuestion()
            if (learned != null) assertFalse(app.isShown(learned))

            // Question 2 is answered with this option instead of the right one, so the game ends
            // with exactly one wrong answer.
            app.onNodeWithText(if (number == 2) "لا يوجد فاعل" else answer).performClick()
            app.waitForIdle()
            // Feedback: the answers take no more taps, the counts move, the note shows.
            app.onNodeWithText(answer).assertIsNotEnabled()
            // This is the correct count on screen. Question 1 gives 01; question 2 was answered
            // wrong, so the count stays 01; question 5 gives 04.
            assertTrue(app.isShown(String.format("%02d", if (number == 1) 1 else number - 1)))
            if (learned != null) {
                assertTrue(app.isShown(learned))
                notesSeen++
            }
            // Moves the clock past the pause before the next question appears.
            app.passTime(Constants.gameMode.timeToNextQuestion)
        }
        assertTrue(notesSeen > 0)

        // The result is nine of ten, since only question 2 was wrong.
        app.waitUntilShown("9 / 10")
        assertTrue(app.isShown("9") && app.isShown("1"))
        // distinct keeps first appearance, so the correct sound must come first, then the wrong
        // one, then the result sound.
        assertEquals(
            listOf(R.raw.correct_answer, R.raw.wrong_answer, R.raw.game_result),
            played.map { it.sourceResId }.distinct()
        )
        app.onNodeWithText(app.string(R.string.home)).performClick()
        app.waitForHome()
    }

    @Test
    fun anUnansweredQuestionCountsAsWrongWhenTimeRunsOut() {
        startTenQuestionGame()
        val (answer, _) = currentQuestion()
        // A little past gameTime, still within the pause after the time-out: under Robolectric the
        // frames between ticks shift them slightly.
        app.passTime((Constants.gameMode.gameTime + 2) * 1000L)
        assertTrue(app.isShown(app.string(R.string.question_number, 1, 10)))
        app.onNodeWithText(answer).assertIsNotEnabled()
        // The counts show no correct answers and one wrong one.
        assertTrue(app.isShown("00") && app.isShown("01"))
        // This is compared without distinct, so the wrong sound must have played exactly once and
        // no other sound at all.
        assertEquals(listOf(R.raw.wrong_answer), played.map { it.sourceResId })
    }
}
