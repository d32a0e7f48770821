/*
 * Display-ready question with four suggestion slots and the answer text; every field except
 * learned defaults to empty.
 */
package dev.ayoub.nahoquiz.feature_game.domain.model

data class QuestionUI(
    val question: String = "",
    val sugOne: String = "",
    val sugTwo: String = "",
    val sugThree: String = "",
    val sugFour: String = "",
    val answer: String = "",
    val subject: String = "",
    val learned: String? = null
)
