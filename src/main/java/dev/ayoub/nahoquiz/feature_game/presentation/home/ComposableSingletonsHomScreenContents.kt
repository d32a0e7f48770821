/*
 * Keeps composable lambdas as shared single values: one renders the home screen contents with the
 * class-room list and a default state, and two render localized text labels.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.feature_game.presentation.home.state.HomeState

object ComposableSingletonsHomScreenContents {
  /**
   * All six callbacks are empty, so any action in this rendering does nothing, and the state is a
   * new default HomeState.
   */
  internal val homScreenContents: @Composable () -> Unit = {
      HomScreenContents(
          Modifier,
          Constants.classRoomList,
          {},
          {},
          {},
          {},
          {},
          {},
          HomeState()
      )
  }
  internal val startGameLabel: @Composable RowScope.() -> Unit = {
      Text(text = stringResource(R.string.start_game))
  }
  internal val aboutAppLabel: @Composable RowScope.() -> Unit = {
      Text(text = stringResource(R.string.about_app))
  }
}
