/*
 * Wraps a sample AppSpinner over Constants.classRoomList with a fixed prompt and an empty trailing
 * callback.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.runtime.Composable

import dev.ayoub.nahoquiz.core.util.Constants

internal object ComposableSingletonsSpinnerKt {
    internal val appSpinner: @Composable () -> Unit = {
        AppSpinner(Constants.classRoomList, "اختر الفصل الدراسي ") {
        }
    }
}
