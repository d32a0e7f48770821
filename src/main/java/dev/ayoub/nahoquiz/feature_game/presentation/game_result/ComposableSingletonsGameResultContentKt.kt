/*
 * Holds two composable lambdas in one object, so each is built once and reused.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game_result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.ayoub.nahoquiz.R

object ComposableSingletonsGameResultContentKt {
  /**
   * Shows GameResultContent with 3 correct and 7 wrong out of 10, and a click handler that does
   * nothing.
   */
  internal val gameResultContent: @Composable () -> Unit = { GameResultContent(
      correct = 3,
      wrong = 7,
      totalQuestion = 10,
      onClick = {},
  ) }

  /**
   * Row content: the home string, centred over the full width with 10 dp padding.
   */
  internal val homeLabel: @Composable RowScope.() -> Unit = { Text(
      text = stringResource(R.string.home),
      modifier = Modifier.fillMaxWidth().padding(10.dp),
      textAlign = TextAlign.Center
  ) }
}
