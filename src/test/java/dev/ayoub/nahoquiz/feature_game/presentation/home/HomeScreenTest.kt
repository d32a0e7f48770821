/*
 * Checks the home screen's start checks in order. With nothing chosen, start shows the subject
 * error. With subjects chosen but no question count, only the question error shows. With both
 * chosen, the game opens at question 1 of 10 on one of the chosen subjects.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import dev.ayoub.nahoquiz.MainActivity
import dev.ayoub.nahoquiz.PHONE
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.chooseQuestionCount
import dev.ayoub.nahoquiz.chooseSubjects
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.feature_game.data.FAEL
import dev.ayoub.nahoquiz.feature_game.data.MAFOUL
import dev.ayoub.nahoquiz.isShown
import dev.ayoub.nahoquiz.startGame
import dev.ayoub.nahoquiz.string
import dev.ayoub.nahoquiz.waitForHome
import dev.ayoub.nahoquiz.waitUntilShown
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class HomeScreenTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsWhatIsMissingThenOpensTheGame() {
        app.waitForHome()
        app.startGame()
        assertTrue(app.isShown(app.string(R.string.subject_error)))

        app.chooseSubjects(FAEL, MAFOUL)
        app.startGame()
        assertFalse(app.isShown(app.string(R.string.subject_error)))
        // The subject error is gone once two subjects are picked, and the missing count is
        // reported next.
        assertTrue(app.isShown(app.string(R.string.question_error)))

        app.chooseQuestionCount(Constants.questionsNumber[0].name)
        app.startGame()
        // The first entry in Constants.questionsNumber gives ten questions, as this wait for 1 of
        // 10 shows.
        app.waitUntilShown(app.string(R.string.question_number, 1, 10))
        assertTrue(app.isShown(FAEL) || app.isShown(MAFOUL))
    }
}
