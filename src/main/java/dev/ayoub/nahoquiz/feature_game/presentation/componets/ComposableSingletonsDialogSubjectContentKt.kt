/*
 * Keeps fixed composable lambdas in one object so the same instances are reused: a sample
 * DialogSubjectContent with stub callbacks, a divider for lazy list items and a centered label for
 * a row.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import dev.ayoub.nahoquiz.core.util.HomeSubject

internal object ComposableSingletonsDialogSubjectContentKt {
    /**
     * Only the fifth subject passes true as its third argument, so the sample shows both values of
     * that flag.
     */
    internal val dialogSubjectContent: @Composable () -> Unit = {
        DialogSubjectContent(
            listOf(
                HomeSubject(1, "سامر", false),
                HomeSubject(2, "سامر", false),
                HomeSubject(3, "سامر", false),
                HomeSubject(4, "سامر", false),
                HomeSubject(5, "سامر", true)
            ),
            {}
        ) { _, _ -> }
    }

    internal val divider: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * With fillMaxWidth, TextAlign.Center centers the label across the whole row.
     */
    internal val okLabel: @Composable RowScope.() -> Unit = {
        Text("حسنا", Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
    }
}
