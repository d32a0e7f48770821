/*
 * Checks the player's game setup before a game starts. It returns a valid ValidatorResult only
 * when every required choice is present. Otherwise it returns a failing result that carries the
 * string resource for the first check that fails, in order.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case

import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.GameData
import dev.ayoub.nahoquiz.feature_game.domain.model.ValidatorResult
import javax.inject.Inject

class GameStartValidatorUseCase @Inject constructor(

) {
    operator fun invoke(
        gameData: GameData
    ): ValidatorResult {
        // Subject games need only a subject and a question size. Class games need a class, plus a
        // semester unless the class is a secondary school class.
        if (gameData.isSubjectGame) {
            if (gameData.selectedSubject.isEmpty())
                return ValidatorResult(false, subjectError = R.string.subject_error)
        } else {
            if (gameData.classRoomName.isEmpty()) {
                return ValidatorResult(false, classError = R.string.class_error)
            }
            // Secondary school classes have no semester
            if (gameData.semesterName.isEmpty() && !Constants.isSecondarySchool(gameData.classRoomName))
                return ValidatorResult(false, semesterError = R.string.semester_error)
        }
        // A value of -1 means no question count was chosen, so any other value, including 0,
        // passes this check.
        if (gameData.questionSize == -1) {
            return ValidatorResult(false, questionError = R.string.question_error)
        }

        return ValidatorResult(true)
    }
}
