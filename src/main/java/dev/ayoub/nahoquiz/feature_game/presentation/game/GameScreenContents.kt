/*
 * Draws one quiz round from a GameState: a full-screen Box holds a Column with the QuestionCard,
 * and an advert sits over it at the bottom. The QuestionCard's trailing block is a Card holding an
 * optional learned note and four SuggestionButtons. Every value on screen is read from the state
 * passed in. User actions leave only through the checkAnswer and closeGame callbacks, so a new
 * GameState from the caller is what moves the screen to its next look.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import dev.ayoub.nahoquiz.feature_game.presentation.componets.AdvertView
import dev.ayoub.nahoquiz.feature_game.presentation.componets.QuestionCard
import dev.ayoub.nahoquiz.feature_game.presentation.componets.SuggestionButton
import dev.ayoub.nahoquiz.feature_game.presentation.game.state.GameState
import dev.ayoub.nahoquiz.ui.theme.NahoQuizTheme

/**
 * The preview wraps an empty theme block, so it renders no game content and needs no GameState.
 */
@Preview
@Composable
fun GameScreenPreview() {

    NahoQuizTheme {
    }

}

/**
 * Stateless: nothing is remembered here, and recomposing with a changed gameState redraws the
 * question, counters, timer and feedback. The caller's modifier is applied only to the outer Box.
 */
@Composable
fun GameScreenContents(
    gameState: GameState,
    checkAnswer: (String) -> Unit,
    closeGame: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Box stacks its children in declaration order, which lets the advert overlap the column
    // instead of taking space from it.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // questionNumber is sent plus one, so the state holds it zero-based: a stored 0 is
            // shown as question 1 of totalQuestions.
            QuestionCard(
                question = gameState.question.question,
                subject = gameState.question.subject,
                totalQuestion = gameState.totalQuestions,
                questionNumber = gameState.questionNumber + 1,
                correctQuestion = gameState.correctQuestion,
                wrongQuestion = gameState.wrongQuestion,
                timeLeft = gameState.timeLeft,
                closeGame = closeGame
            ) {
                Card(
                    modifier = Modifier
                        .wrapContentSize(),
                    shape = RoundedCornerShape(20.dp),
                    elevation = 1.dp,
                ) {
                    Column(
                        modifier = Modifier
                            .padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The note is built only when learned is non-null. When it exists, it
                        // animates in only while showAnswer is true, so it appears after an answer
                        // is revealed and hides again when the flag clears.
                        gameState.question.learned?.let {
                            AnimatedVisibility(
                                visible = gameState.showAnswer
                            ) {
                                // The learned note is laid out right-to-left
                                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                                    Text(
                                        text = it,
                                        modifier = Modifier.fillMaxWidth(),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                        // All four buttons get the same answer, the same showAnswer flag and the
                        // same checkAnswer callback, so their feedback switches on together when
                        // the state reveals the answer. Only the suggestion text differs between
                        // them.
                        SuggestionButton(
                            text = gameState.question.sugOne,
                            answer = gameState.question.answer,
                            displayFeedback = gameState.showAnswer,
                            checkAnswer = checkAnswer
                        )
                        SuggestionButton(
                            text = gameState.question.sugTwo,
                            answer = gameState.question.answer,
                            displayFeedback = gameState.showAnswer,
                            checkAnswer = checkAnswer
                        )
                        SuggestionButton(
                            text = gameState.question.sugThree,
                            answer = gameState.question.answer,
                            displayFeedback = gameState.showAnswer,
                            checkAnswer = checkAnswer
                        )
                        SuggestionButton(
                            text = gameState.question.sugFour,
                            answer = gameState.question.answer,
                            displayFeedback = gameState.showAnswer,
                            checkAnswer = checkAnswer
                        )
                    }
                }
            }
        }
        // Declared after the Column, so the Box draws it last, on top of the question content,
        // anchored at bottom center whatever the column's height.
        AdvertView(
            modifier = Modifier
                .align(Alignment.BottomCenter)
        )
    }
}
