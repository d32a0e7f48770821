/*
 * Builds one fixed sample GameState at top level, named question, with preset counters and a
 * 20-second timer; Java callers reach it through the class GameStateKt.
 */
@file:JvmName("GameStateKt")

package dev.ayoub.nahoquiz.feature_game.presentation.game.state

import dev.ayoub.nahoquiz.feature_game.domain.model.QuestionUI

/**
 * gameResult is not passed, so it defaults to GameResult(5, 7, 20) from these counters; the answer
 * text matches sugFour exactly.
 */
val question = GameState(
    questionNumber = 10,
    correctQuestion = 5,
    wrongQuestion = 7,
    timeLeft = 20,
    totalQuestions = 20,
    question = QuestionUI(
        question = "\u0625\u0630\u0627 \u0643\u0627\u0646 (\u0639\u0627\u062f\u0644 ) \u0639\u064e\u0644\u064e\u0645\u064b\u0627 .. \u0641\u0625\u0646\u0651\u064e \u0627\u0644\u0635\u0651\u064e\u0648\u0627\u0628 \u0623\u0646 \u0646\u0642\u0648\u0644: ",
        sugOne = "\u062c\u0627\u0621 \u0645\u062d\u0627\u0645\u064d \u0639\u0627\u062f\u0644 ",
        sugTwo = "\u062c\u0627\u0621 \u0645\u062d\u0627\u0645\u064d \u0639\u0627\u062f\u0644 ",
        sugThree = "\u062c\u0627\u0621 \u0645\u062d\u0627\u0645\u064a\u064b\u0627 \u0639\u0627\u062f\u0644 ",
        sugFour = "\u062c\u0627\u0621 \u0645\u062d\u0627\u0645\u064a \u0639\u0627\u062f\u0644 ",
        answer = "\u062c\u0627\u0621 \u0645\u062d\u0627\u0645\u064a \u0639\u0627\u062f\u0644 ",
    )
)
