/*
 * Holds composable lambdas for the about feature as fields of one object, so each lambda is built
 * once and reused. The screen and the body text both read the author from
 * Constants.gameMode.author at composition time.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em

import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.ui.theme.textColor

internal object ComposableSingletons {
    val aboutScreen: @Composable () -> Unit = @Composable {
        AboutScreen(
            author = Constants.gameMode.author
        )
    }

    /**
     * The subtitle1 style is copied with a 2.em line height, so this text gets taller lines while
     * the theme's own style stays unchanged.
     */
    val aboutText: @Composable () -> Unit = @Composable {
        Text(
            text = Constants.gameMode.author.aboutText,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1.copy(lineHeight = 2.em
            )
        )
    }

    /**
     * The RowScope receiver lets this fixed label fill a Row-based content slot, such as a
     * button's.
     */
    val facebookLabel: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "تابعنا على فيس بوك")
    }

    val youtubeLabel: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "تابعنا على يوتيوب")
    }
}
