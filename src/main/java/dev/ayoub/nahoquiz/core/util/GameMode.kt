/*
 * Game configuration for the build. Author, secondary flag, ad unit and game type are required,
 * and the other values default from these or from Constants.
 */
package dev.ayoub.nahoquiz.core.util

import dev.ayoub.nahoquiz.feature_game.presentation.about.AboutAthor

data class GameMode(
    val author: AboutAthor,
    val isSecondaryApp: Boolean,
    val adUnitId: String,
    val gameType: GameType,
    val adsEnabled: Boolean = adUnitId.isNotEmpty(),
    val semesterList: List<HomeSpinner> = Constants.semesterList,
    val questionsNumber: List<HomeSpinner> = Constants.questionsNumber,
    val gameTime: Int  = Constants.GAME_TIME,
    val classRoom: List<HomeSpinner> = if (isSecondaryApp) Constants.classRoomListSecondary else Constants.classRoomList,
    val timeToNextQuestion: Long = if (gameType == GameType.Learned || gameType == GameType.SubjectLearned) Constants.GAME_TIME_NEXT_QUESTION_LEARNED else Constants.GAME_TIME_NEXT_QUESTION
)
