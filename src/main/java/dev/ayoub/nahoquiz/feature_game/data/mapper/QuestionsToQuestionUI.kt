/*
 * Maps a stored question to the UI model, shuffling its four suggestions while taking the answer
 * from the unshuffled first one.
 */
package dev.ayoub.nahoquiz.feature_game.data.mapper

import dev.ayoub.nahoquiz.feature_game.data.db.entity.Questions
import dev.ayoub.nahoquiz.feature_game.domain.model.QuestionUI

fun Questions.toQuestionUI() : QuestionUI {

    // A null suggestion keeps its shuffled slot and becomes an empty string below.
    val suggestions = mutableListOf(this.sugOne, this.sugTwo, this.sugThree, this.sugFour).shuffled()

    // sugOne holds the correct answer before shuffling
    return QuestionUI(
        question = this.question,
        sugOne = suggestions[0] ?: "",
        sugTwo = suggestions[1] ?: "",
        sugThree =  suggestions[2] ?: "",
        sugFour =  suggestions[3] ?: "",
        answer = this.sugOne ?: "",
        subject = this.subject,
        learned = this.learned
    )
}
