/*
 * Draws one answer as a full-width button whose colour and enabled state both come from
 * displayFeedback. The parent turns feedback on and off by flipping that single flag.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import dev.ayoub.nahoquiz.ui.theme.blue
import dev.ayoub.nahoquiz.ui.theme.right
import dev.ayoub.nahoquiz.ui.theme.white
import dev.ayoub.nahoquiz.ui.theme.wrong

/**
 * One answer. A tap sends text to checkAnswer; while displayFeedback is true the button takes no
 * taps and turns green when text is the answer, red when it is not.
 */
@Composable
fun SuggestionButton(
    text: String,
    answer: String,
    displayFeedback: Boolean,
    checkAnswer: (String) -> Unit
) {
    // Example: with answer "B" and feedback on, the "B" button turns right and every other button
    // turns wrong, so the player sees the answer whichever button was tapped.
    val color = when {
        !displayFeedback -> blue
        text == answer -> right
        else -> wrong
    }
    // The disabled colours repeat the enabled ones. Otherwise the feedback colour would give way
    // to the default greyed look while taps are off.
    Button(
        onClick = { checkAnswer(text) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !displayFeedback,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
            contentColor = white,
            disabledBackgroundColor = color,
            disabledContentColor = white
        )
    ) {
        Text(text = text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}
