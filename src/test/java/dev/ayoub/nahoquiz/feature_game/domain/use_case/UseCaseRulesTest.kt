/*
 * Plain JVM tests of the game use cases. They check the order in which the start validator makes
 * its checks, and that the getter use cases return Error when the repository throws.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case

import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.GameData
import dev.ayoub.nahoquiz.core.util.UIState
import dev.ayoub.nahoquiz.feature_game.data.db.entity.Questions
import dev.ayoub.nahoquiz.feature_game.domain.model.ValidatorResult
import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UseCaseRulesTest {
    private val validate = GameStartValidatorUseCase()
    private val firstClass = Constants.classRoomList[0].name
    private val semester = Constants.semesterList[0].name

    @Test
    fun classGamesNeedClassSemesterAndCount() {
        // Each step fills in one more field and the next error appears. The validator reports only
        // the first failing check: class, then semester, then question count.
        val classGame = GameData(isSubjectGame = false)
        assertEquals(ValidatorResult(false, classError = R.string.class_error), validate(classGame))
        assertEquals(
            ValidatorResult(false, semesterError = R.string.semester_error),
            validate(classGame.copy(classRoomName = firstClass))
        )
        // Only the secondary app lets a third-secondary class go without a semester.
        assertEquals(
            ValidatorResult(false, semesterError = R.string.semester_error),
            validate(classGame.copy(classRoomName = Constants.classRoomListSecondary[2].name))
        )
        val withSemester = classGame.copy(classRoomName = firstClass, semesterName = semester)
        // With class and semester set, only the question count is still missing; a size of 10
        // passes.
        assertEquals(ValidatorResult(false, questionError = R.string.question_error), validate(withSemester))
        assertEquals(ValidatorResult(true), validate(withSemester.copy(questionSize = 10)))
    }

    @Test
    fun aFailingRepositoryGivesErrors() = runBlocking {
        // Every repository method throws, so each use case must catch the exception and return
        // UIState.Error instead of letting it escape.
        val failing = object : GameRepository {
            override suspend fun getClassRoomNames(): List<String> = throw IllegalStateException("no database")
            override suspend fun getQuestion(classRoom: String, semester: String, questionSize: Int): List<Questions> =
                throw IllegalStateException("no database")
            override suspend fun getQuestionBySubject(selectedSubject: List<String>, questionSize: Int): List<Questions> =
                throw IllegalStateException("no database")
            override suspend fun getSubjectNames(): List<String> = throw IllegalStateException("no database")
        }
        assertTrue(GetGameSubjectUseCase(failing)() is UIState.Error)
        assertTrue(GetGameRoomClassUseCase(failing)() is UIState.Error)
        // A subject game with a single subject. The result must be Error whichever repository
        // method the use case calls, since all of them throw.
        assertTrue(GetGameQuestionsUseCase(failing)(null, null, 10, "a") is UIState.Error)
    }
}
