/*
 * Runs one quiz round: it reads the classroom, semester, question count and subject from
 * navigation arguments, loads questions on an IO coroutine, then shows them one at a time on the
 * main thread. Every change goes through gameState, which replaces the whole GameState value in a
 * Compose state holder so the screen recomposes. Each question starts a countdown, and either
 * checkAnswer or the countdown reaching zero scores it and calls nextQuestion. nextQuestion shows
 * the answer, waits, advances the index and calls startGame again until totalQuestions is reached
 * and finishGame publishes the result.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.UIState
import dev.ayoub.nahoquiz.feature_game.domain.model.QuestionUI
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameQuestionsUseCase
import dev.ayoub.nahoquiz.feature_game.presentation.game.state.GameState
import dev.ayoub.nahoquiz.feature_game.presentation.game_result.state.GameResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val gameQuestionsUseCase: GetGameQuestionsUseCase,
) : ViewModel() {

    /**
     * Reads of gameState during composition go through this holder, so each assignment below
     * triggers recomposition.
     */
    private val gameStateHolder = mutableStateOf(GameState())
    private val questionList = mutableListOf<QuestionUI>()
    /**
     * Holds the current countdown so timer() and nextQuestion() can cancel it, which keeps at most
     * one countdown running.
     */
    private var timerJob: Job? = null

    var gameState: GameState
        private set(value) {
            gameStateHolder.value = value
        }
        get() = gameStateHolder.value

    init {
        val classroomName = savedStateHandle.get<String>("classRoomName")
        val semesterName = savedStateHandle.get<String>("semesterName")
        val questionSize = savedStateHandle.get<String>("questionSize")
        val selectedSubject = savedStateHandle.get<String>("selectedSubject")
        // When the argument is absent, totalQuestions falls back to 10 while the use case receives
        // a null size.
        gameState = gameState.copy(totalQuestions = questionSize?.toInt() ?: 10)
        getQuestion(classroomName, semesterName, questionSize?.toInt(), selectedSubject)
    }

    private fun getQuestion(
        classroomName: String?,
        semesterName: String?,
        questionSize: Int?,
        selectedSubject: String?,
    ) {
        gameState = gameState.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                gameQuestionsUseCase(classroomName, semesterName, questionSize, selectedSubject)
            // On a failed or empty result, isLoading stays true and no question is set.
            if (result is UIState.Success) {
                if (result.data.isNotEmpty()) {
                    questionList.addAll(result.data)
                    startGame()
                }
            }
        }
    }

    /**
     * Switches to Main because the first call comes from the IO coroutine. questionNumber indexes
     * questionList: with totalQuestions 3, indices 0, 1 and 2 are shown, and at 3 the game
     * finishes.
     */
    private suspend fun startGame() = withContext(Dispatchers.Main) {
        if (gameState.questionNumber < gameState.totalQuestions) {
            gameState =
                gameState.copy(question = questionList[gameState.questionNumber])
            gameState = gameState.copy(isLoading = false)
            timer()
        } else {
            finishGame()
        }
    }

    private fun timer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Counts down once per second; reaching zero counts the question as wrong.
            var sec = Constants.gameMode.gameTime
            // sec is decremented before the delay. With gameTime 10, the first published value is
            // 9 after one second and 0 after ten. Then nextQuestion cancels this job, so the loop
            // ends at its next delay.
            while (sec >= 0) {
                sec--
                delay(1000)
                gameState = gameState.copy(timeLeft = sec)
                if (sec == 0) {
                    wrongAnswer()
                    nextQuestion()
                }
            }
        }
    }

    fun checkAnswer(userAnswer: String) {
        if (userAnswer == gameState.question.answer) {
            correctAnswer()
        } else {
            wrongAnswer()
        }
        // Runs after scoring so the sound flag is already set when showAnswer turns on.
        nextQuestion()
    }

    private fun nextQuestion() {
        viewModelScope.launch {
            gameState = gameState.copy(showAnswer = true)
            timerJob?.cancel()
            // The answer and sound flags stay visible for timeToNextQuestion milliseconds, then
            // they are cleared before the index advances.
            delay(Constants.gameMode.timeToNextQuestion)
            gameState = gameState.copy(playCorrectSound = false)
            gameState = gameState.copy(playWrongSound = false)
            gameState = gameState.copy(showAnswer = false)
            gameState = gameState.copy(questionNumber = gameState.questionNumber + 1)
            startGame()
        }
    }

    /**
     * The result is built from the counters first and gameFinished is set last, so the result is
     * already in place when the finished flag is seen.
     */
    private fun finishGame() {
        gameState = gameState.copy(
            gameResult = GameResult(
                gameState.correctQuestion,
                gameState.wrongQuestion,
                gameState.totalQuestions
            )
        )
        gameState = gameState.copy(gameFinished = true)
    }

    private fun correctAnswer() {
        gameState = gameState.copy(correctQuestion = gameState.correctQuestion + 1)
        gameState = gameState.copy(playCorrectSound = true)
    }

    private fun wrongAnswer() {
        gameState = gameState.copy(wrongQuestion = gameState.wrongQuestion + 1)
        gameState = gameState.copy(playWrongSound = true)
    }
}
