/*
 * Builds the app's navigation graph, starting at the splash route. One controller is passed to
 * each screen so it can move between routes. The result route reads its three counts from the
 * back-stack entry's arguments, and the about route shows the current game mode's author.
 */
package dev.ayoub.nahoquiz.core.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.feature_game.presentation.about.AboutScreen
import dev.ayoub.nahoquiz.feature_game.presentation.game.GameScreen
import dev.ayoub.nahoquiz.feature_game.presentation.game_result.GameResult
import dev.ayoub.nahoquiz.feature_game.presentation.home.HomeScreen
import dev.ayoub.nahoquiz.feature_game.presentation.splash.SplashScreen

@Composable
fun Navigation() {
    // Remembered so the same controller survives recomposition, and shared by every destination
    // below.
    val navController = rememberNavController()

    NavHost(navController = navController, startDestination = Screen.SplashScreen.route) {
        composable(
            route = Screen.SplashScreen.route,
        ) {
            SplashScreen(navController = navController)
        }
        composable(
            route = Screen.HomeScreen.route,
        ) {
            HomeScreen(navController = navController)
        }
        composable(
            route = Screen.GameScreen.route,
        ) {
            GameScreen(navController = navController)
        }
        composable(Screen.ResultScreen.route) {
            // Missing result arguments count as 0
            val correctAns: Int = (it.arguments?.getString("correct") ?: "0").toInt()
            // Each value is parsed with toInt, so a present but non-numeric argument throws
            // NumberFormatException instead of falling back to 0.
            val wrongAns: Int = (it.arguments?.getString("wrong") ?: "0").toInt()
            val totalQues: Int = (it.arguments?.getString("totalQuestion") ?: "0").toInt()
            GameResult(
                correct = correctAns,
                wrong = wrongAns,
                totalQuestion = totalQues,
                navController = navController
            )
        }
        composable(Screen.AboutScreen.route) {
            AboutScreen(author = Constants.gameMode.author)
        }
    }
}
