package dev.ayoub.nahoquiz.core.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameData(
    val classRoomName: String = "",
    val semesterName: String = "",
    val questionSize: Int = -1,
    val selectedSubject: List<String> = ArrayList(),
    // Subject games are the default for the subject-based game types.
    val isSubjectGame: Boolean = Constants.gameMode.gameType == GameType.Subject || Constants.gameMode.gameType == GameType.SubjectLearned
): Parcelable
