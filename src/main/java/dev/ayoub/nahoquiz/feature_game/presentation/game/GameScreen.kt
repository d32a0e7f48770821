/*
 * Runs the quiz game screen. Effects watch flags on the view model's game state: when the game
 * finishes they go to the result screen, and when an answer flag turns true they play the matching
 * sound. The contents composable renders the state and sends answers to the view model.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game

import android.content.Context
import android.media.MediaPlayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.presentation.navigation.Screen

import timber.log.Timber

@Composable
fun GameScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: GameViewModel = hiltViewModel()
) {

    val context = LocalContext.current

    // This effect reruns only when the finished flag changes. Popping the game route inclusively
    // means going back from results cannot return to the finished game.
    LaunchedEffect(key1 = model.gameState.gameFinished) {
        if (model.gameState.gameFinished) {
            Timber.d("GameScreen: ${model.gameState.gameResult}")
            navController.navigate(Screen.ResultScreen.createRoute(model.gameState.gameResult)) {
                popUpTo(Screen.GameScreen.route) { inclusive = true }
            }
        }
    }

    // Because the effect is keyed on the flag, a flag that stays true plays once; it must turn
    // false before it can play again.
    LaunchedEffect(key1 = model.gameState.playCorrectSound) {
        if (model.gameState.playCorrectSound) {
            playSound(context, true)
        }
    }

    LaunchedEffect(key1 = model.gameState.playWrongSound) {
        if (model.gameState.playWrongSound) {
            playSound(context, false)
        }
    }

    GameScreenContents(
        model.gameState,
        model::checkAnswer,
        navController::navigateUp,
        modifier
    )
}

/**
 * Each call builds a new player, using the correct_answer clip when isCorrect is true and the
 * wrong_answer clip otherwise.
 */
private fun playSound(context: Context, isCorrect: Boolean) {
    MediaPlayer.create(
        context,
        if (isCorrect) R.raw.correct_answer else R.raw.wrong_answer
    ).apply {
        start()
        // Free the player once the sound has finished playing
        setOnCompletionListener { release() }
    }
}
