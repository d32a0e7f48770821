/*
 * Provides a sample QuestionCard call with fixed text, fixed numbers and a no-op handler, plus an
 * empty composable passed as its last argument.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.runtime.Composable

internal object ComposableSingletonsQuestionCardKt {
    /**
     * Draws nothing; it only fills QuestionCard's final composable parameter.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * The same string is passed as both the first and second argument.
     */
    internal val questionCard: @Composable () -> Unit = {
        QuestionCard(
            "\u0625\u0630\u0627 \u0643\u0627\u0646 (\u0639\u0627\u062f\u0644 ) \u0639\u064e\u0644\u064e\u0645\u064b\u0627 .. \u0641\u0625\u0646\u0651\u064e \u0627\u0644\u0635\u0651\u064e\u0648\u0627\u0628 \u0623\u0646 \u0646\u0642\u0648\u0644: \n",
            "\u0625\u0630\u0627 \u0643\u0627\u0646 (\u0639\u0627\u062f\u0644 ) \u0639\u064e\u0644\u064e\u0645\u064b\u0627 .. \u0641\u0625\u0646\u0651\u064e \u0627\u0644\u0635\u0651\u064e\u0648\u0627\u0628 \u0623\u0646 \u0646\u0642\u0648\u0644: \n",
            5, 20, 5, 7, 7,
            {},
            emptyContent
        )
    }
}
