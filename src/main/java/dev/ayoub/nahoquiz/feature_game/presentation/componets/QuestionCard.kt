/*
 * Draws one quiz question screen: a background image across the top quarter, a close button, a
 * question counter beside the subject, and a card holding a score bar, a countdown and the
 * question text, followed by answer buttons the caller supplies. QuestionCard keeps no state and
 * takes every value from its parameters. It passes the correct and wrong counts to
 * QuestionProgress and the remaining seconds to QuestionTimer. Closing the game and answering stay
 * with the caller through closeGame and suggestionButtons. The preview supplies fixed sample
 * values so the layout can be viewed without a running game.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.ui.theme.NahoQuizTheme
import dev.ayoub.nahoquiz.ui.theme.progressBackgroundColor
import dev.ayoub.nahoquiz.ui.theme.right
import dev.ayoub.nahoquiz.ui.theme.white
import dev.ayoub.nahoquiz.ui.theme.wrong

@Preview
@Composable
fun QuestionCardPreview() {
    NahoQuizTheme {
        QuestionCard(
            question = "Questions work",
            subject = "Subjects",
            questionNumber = 1,
            totalQuestion = 50,
            correctQuestion = 5,
            wrongQuestion = 4,
            timeLeft = 29,
            closeGame = {},
            suggestionButtons = { }
        )
    }
}

@Composable
fun QuestionCard(
    question: String,
    subject: String,
    questionNumber: Int,
    totalQuestion: Int,
    correctQuestion: Int,
    wrongQuestion: Int,
    timeLeft: Int,
    closeGame: () -> Unit,
    suggestionButtons: @Composable () -> Unit
) {
    // The Box stacks its children in order, so the image box is drawn first and the Column is
    // drawn over it.
    Box(
        Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        // fillMaxHeight(0.25f) gives the image a quarter of the screen height. Only the bottom
        // corners are rounded, by 16 percent of the box size, so the top stays flush with the
        // screen edge.
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.25f)
                .clip(
                    RoundedCornerShape(
                        bottomEndPercent = 16,
                        bottomStartPercent = 16
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the image to the box on both axes, ignoring its aspect ratio. A
            // null content description leaves it out of accessibility, since it is only
            // decoration.
            Image(
                painter = painterResource(id = R.drawable.bg),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        Column {
            // clickable comes before padding, so the whole padded area reacts to taps: 24dp of
            // content plus 16dp above and below gives a 56dp-tall, full-width target.
            Box(
                Modifier
                    .fillMaxWidth()
                    .clickable { closeGame() }
                    .padding(16.dp)
                    .height(24.dp), contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_close,
                    ),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopStart)
                )
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    // The resource string is formatted with the current question number and the
                    // total, for example 1 and 50 in the preview. Both texts take weight 1f, so
                    // they split the row evenly, one aligned to the start and one to the end.
                    Text(
                        text = stringResource(
                            id = R.string.question_number, questionNumber, totalQuestion
                        ),
                        modifier = Modifier.weight(1f),
                        color = white,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = subject,
                        modifier = Modifier.weight(1f),
                        color = white,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.button
                    )
                }
                // The height cap keeps the card at 200dp or less, so it cannot push the answer
                // buttons off screen.
                Card(
                    modifier = Modifier.heightIn(max = 200.dp),
                    shape = MaterialTheme.shapes.medium,
                    elevation = 3.dp
                ) {
                    Column(
                        Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each QuestionProgress takes weight 1f, so the two bars share the
                            // width left over by the fixed 40dp timer equally. Correct answers sit
                            // on the left and wrong answers on the right.
                            QuestionProgress(correctQuestion, totalQuestion, true)
                            QuestionTimer(timeLeft)
                            QuestionProgress(wrongQuestion, totalQuestion, false)
                        }
                        // fillMaxHeight is bounded by the card's 200dp cap, and the question text
                        // is centred inside that space.
                        Box(
                            Modifier
                                .fillMaxHeight()
                                .padding(vertical = 16.dp), contentAlignment = Alignment.Center
                        ) {
                            // The question text is laid out right-to-left
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                                Text(
                                    text = question,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
                // The caller's buttons appear below the card, 16dp apart from it through the
                // column's spacedBy arrangement.
                suggestionButtons()
            }
        }
    }
}

@Composable
fun QuestionTimer(time: Int) {
    Box(
        Modifier
            .height(40.dp)
            .aspectRatio(1f), contentAlignment = Alignment.TopStart
    ) {
        // The full ring stands for 30 seconds. For example, 29 seconds left gives 29 / 30 ≈ 0.97
        // of the circle.
        CircularProgressIndicator(
            progress = time.toFloat() / 30,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .clip(CircleShape)
                .background(progressBackgroundColor)
        )
        // %02d pads to two digits, so 5 is shown as "05".
        Text(
            text = String.format("%02d", time),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colors.primary
        )
    }
}

/**
 * The RowScope receiver is needed for weight(1f), which lets each bar take an equal share of the
 * parent row. isCorrect chooses the colour, which side the count text goes on, and whether the
 * group packs to the start or the end, so both groups sit against the outer edges.
 */
@Composable
fun RowScope.QuestionProgress(progress: Int, totalQuestion: Int, isCorrect: Boolean) {
    Row(
        Modifier
            .fillMaxWidth()
            .weight(1f),
        horizontalArrangement = Arrangement.spacedBy(
            10.dp, if (isCorrect) Alignment.Start else Alignment.End
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For correct answers the count comes before the bar.
        if (isCorrect) Text(text = String.format("%02d", progress), color = right)
        // The fraction is float division. With the preview values 5 / 50 gives 0.1. A
        // totalQuestion of 0 yields Infinity or NaN instead of throwing. The bar takes half the
        // width available to it.
        LinearProgressIndicator(
            progress = progress.toFloat() / totalQuestion,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .background(Color.Transparent)
                .height(10.dp)
                .clip(CircleShape),
            color = if (isCorrect) right else wrong,
            backgroundColor = progressBackgroundColor
        )
        // For wrong answers the count comes after the bar, mirroring the correct side.
        if (!isCorrect) Text(text = String.format("%02d", progress), color = wrong)
    }
}
