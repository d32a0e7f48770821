/*
 * Lays out four sample SuggestionButton calls in a column spaced 10 dp apart, all reading one
 * remembered flag that starts false. Writing that flag recomposes the column, so every button
 * receives the new value together.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSuggestionButtonKt {
    internal val suggestionButtons: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Shared by all buttons: tapping any of them reveals the answers
            var showAnswer by remember { mutableStateOf(false) }
            // Every handler only sets the flag to true and none resets it, so after the first
            // click it stays true while this composition keeps the remembered state.
            SuggestionButton("(الشجاعة ) الشجاعة [مرفوعة - منصوبة ]", "سامر", showAnswer) {
                showAnswer = true
            }
            // These three buttons pass the same first text but differ in their second, so they can
            // be told apart.
            SuggestionButton("سامر", "سامqر", showAnswer) {
                showAnswer = true
            }
            SuggestionButton("سامر", "ساaمر", showAnswer) {
                showAnswer = true
            }
            SuggestionButton("سامر", "سwامر", showAnswer) {
                showAnswer = true
            }
        }
    }
}
