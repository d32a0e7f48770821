/*
 * Navigation routes, one object per screen. The game and result screens also build concrete routes
 * from GameData or GameResult, and each built string must keep the same segments and parameter
 * names as its pattern.
 */
package dev.ayoub.nahoquiz.core.presentation.navigation

import dev.ayoub.nahoquiz.core.util.GameData
import dev.ayoub.nahoquiz.feature_game.presentation.game_result.state.GameResult

sealed class Screen (val route: String){
    object SplashScreen: Screen(route = "splash_screen")
    object HomeScreen: Screen(route = "home_screen")
    object GameScreen: Screen(route = "game_screen/{classRoomName}?semesterName={semesterName}?questionSize={questionSize}?selectedSubject={selectedSubject}"){
        /**
         * Subjects are joined with commas, so ["a", "b"] gives "selectedSubject=a,b".
         */
        fun createRoute(gameData: GameData) = "game_screen/${gameData.classRoomName}?semesterName=${gameData.semesterName}?questionSize=${gameData.questionSize}?selectedSubject=${gameData.selectedSubject.joinToString(",")}"
    }
    object ResultScreen: Screen(route = "result_screen/{correct}?wrong={wrong}?totalQuestion={totalQuestion}"){
        /**
         * For example, 7 correct, 3 wrong and 10 total gives
         * "result_screen/7?wrong=3?totalQuestion=10".
         */
        fun createRoute(result: GameResult) = "result_screen/${result.correct}?wrong=${result.wrong}?totalQuestion=${result.total}"
    }
    object AboutScreen: Screen(route = "about_screen")
}
