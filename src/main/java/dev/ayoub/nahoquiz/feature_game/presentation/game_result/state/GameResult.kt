/*
 * Holds one quiz round's counts of correct, wrong and total answers.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game_result.state

data class GameResult(
    val correct: Int,
    val wrong: Int,
    val total: Int,
)
