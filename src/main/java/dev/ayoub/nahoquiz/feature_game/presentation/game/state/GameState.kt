/*
 * Immutable snapshot of a quiz round: counters, countdown, status and sound flags, and the current
 * question.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game.state

import dev.ayoub.nahoquiz.feature_game.domain.model.QuestionUI
import dev.ayoub.nahoquiz.feature_game.presentation.game_result.state.GameResult

/**
 * gameResult defaults from the counters passed at construction, and copy() keeps the old
 * gameResult unless it is given a new one.
 */
data class GameState(
    val questionNumber: Int = 0,
    val totalQuestions: Int = 10,
    val correctQuestion: Int = 0,
    val wrongQuestion: Int = 0,
    val timeLeft: Int = 30,
    val isLoading: Boolean = false,
    val showAnswer: Boolean = false,
    val gameFinished: Boolean = false,
    val playCorrectSound: Boolean = false,
    val playWrongSound: Boolean = false,
    val question: QuestionUI = QuestionUI(),
    val gameResult: GameResult = GameResult(correctQuestion, wrongQuestion, totalQuestions),
)
