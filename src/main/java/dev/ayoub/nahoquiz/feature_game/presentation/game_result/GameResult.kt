/*
 * Entry point of the result screen. It plays a sound once on arrival and shows the score through
 * GameResultContent, whose button leaves the screen.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game_result

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import dev.ayoub.nahoquiz.R

@Composable
fun GameResult(
    correct: Int,
    wrong: Int,
    totalQuestion: Int,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on the context, so the sound plays once on entering composition and again only if the
    // context changes, not on every recomposition.
    LaunchedEffect(key1 = context) {
        playSound(context)
    }
    // The button goes up the back stack rather than to a named route, so the player returns to
    // whichever screen opened this one.
    GameResultContent(
        correct = correct,
        wrong = wrong,
        totalQuestion = totalQuestion,
        onClick = {
            navController.navigateUp()
        },
        modifier = modifier,
    )
}

/**
 * The completion listener is attached after start(), and release happens on completion.
 */
private fun playSound(context: Context){
    // create() returns an already prepared player, so start() can follow directly.
    val mediaPlayer = MediaPlayer.create(context,R.raw.game_result)
    mediaPlayer.start()

    // The player is released only when playback completes.
    mediaPlayer.setOnCompletionListener {
        it.release()
    }
}
