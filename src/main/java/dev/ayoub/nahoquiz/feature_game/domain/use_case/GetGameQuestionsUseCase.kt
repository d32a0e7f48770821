/*
 * Loads the questions for a game and returns them as QuestionUI items inside UIState.Success. The
 * shared Constants.gameMode decides the query: the subject modes query by a comma-separated
 * subject string, and all other modes query by class, semester and size. Exceptions from the
 * repository or the mapping are returned as UIState.Error instead of being thrown.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case

import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.GameType
import dev.ayoub.nahoquiz.core.util.UIState
import dev.ayoub.nahoquiz.feature_game.data.db.entity.Questions
import dev.ayoub.nahoquiz.feature_game.data.mapper.toQuestionUI
import dev.ayoub.nahoquiz.feature_game.domain.model.QuestionUI
import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository
import javax.inject.Inject
import timber.log.Timber

class GetGameQuestionsUseCase @Inject constructor(
    val gameRepository: GameRepository
) {

    suspend operator fun invoke(
        classRoomName: String?,
        semesterName: String?,
        questionSize: Int?,
        selectedSubject: String?
    ): UIState<List<QuestionUI>> {

        return try {
            val result: List<Questions>
            val gameType = Constants.gameMode.gameType
            if (gameType == GameType.Subject || gameType == GameType.SubjectLearned) {
                // A null subject gives an empty list. The string "a,b" gives ["a","b"] with no
                // trimming, so spaces next to commas stay part of the names.
                val subjects = selectedSubject?.split(",") ?: emptyList()
                // A missing size falls back to 10 questions.
                val questions = gameRepository.getQuestionBySubject(
                    subjects, questionSize ?: 10
                )
                result = questions
            } else {
                // Class games need all three values. If any is null, this early return yields an
                // Error without querying the repository.
                if (classRoomName == null || semesterName == null || questionSize == null) {
                    return UIState.Error(Exception("You must selected level to continue !!! "))
                }
                result = gameRepository.getQuestion(classRoomName, semesterName, questionSize)
            }
            UIState.Success(result.map { it.toQuestionUI() })
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("getQuestion: ${Unit}")
            UIState.Error(e)
        }
    }
}
