/*
 * Robolectric tests that open the bundled question database through the app's own module functions
 * and check its contents. They cover subject and class names, filtering by subject, class and
 * semester, and the answer shuffle in the UI mapping. The counts 180, 43 and 20 describe the
 * bundled data.
 */
package dev.ayoub.nahoquiz.feature_game.data

import androidx.test.core.app.ApplicationProvider
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.UIState
import dev.ayoub.nahoquiz.feature_game.data.mapper.toQuestionUI
import dev.ayoub.nahoquiz.feature_game.di.AppModule
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameQuestionsUseCase
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameRoomClassUseCase
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameSubjectUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Subject names exactly as stored. The lookups compare text, so these must match the stored
 * strings exactly.
 */
const val FAEL = "الفاعل"
const val MAFOUL = "المفعول به"
const val MUBTADA = "المبتدأ والخبر"

/** The bundled naho.db, opened as AppModule opens it, read through the given AppDao_Impl. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own database, which close
     * shuts afterwards.
     */
    private val database = AppModule.provideRoomDataBase(ApplicationProvider.getApplicationContext())
    private val appDao = AppModule.providesAppDao(database)
    private val repository = AppModule.providesGameRepository(appDao)

    @After
    fun close() = database.close()

    @Test
    fun homeGetsSubjectAndClassNames() = runBlocking {
        val subjects = (GetGameSubjectUseCase(repository)() as UIState.Success).data
        // Both lists are sorted first, so the order in which the database returns names does not
        // matter.
        assertEquals(listOf(FAEL, MAFOUL, MUBTADA).sorted(), subjects.map { it.subjectName }.sorted())
        // HomeViewModel.onCheckedChange uses the id as the list index.
        assertEquals(subjects.indices.toList(), subjects.map { it.id })

        val classes = (GetGameRoomClassUseCase(repository)() as UIState.Success).data.map { it.name }
        // Every class in both constant lists must exist in the database, and no other class.
        val expected = Constants.classRoomList + Constants.classRoomListSecondary
        assertEquals(expected.map { it.name }.sorted(), classes.sorted())
    }

    @Test
    fun gameQuestionsComeFromTheChosenSubjectsAndNeverExceedTheSize() = runBlocking {
        // Subjects arrive as one comma-separated string. Class and semester are null in a subject
        // game.
        val ten = GetGameQuestionsUseCase(repository)(null, null, 10, "$FAEL,$MAFOUL") as UIState.Success
        assertEquals(10, ten.data.size)
        assertTrue(ten.data.all { it.subject == FAEL || it.subject == MAFOUL })

        // 300 exceeds what the two subjects hold, so every question comes back: 180 in total, with
        // no id repeated.
        val all = repository.getQuestionBySubject(listOf(FAEL, MAFOUL), 300)
        assertEquals(180, all.size)
        assertEquals(setOf(FAEL, MAFOUL), all.map { it.subject }.toSet())
        assertEquals(all.size, all.map { it.id }.toSet().size)
    }

    @Test
    fun everyClassAndSemesterHoldsATwentyQuestionGame() = runBlocking {
        for (classRoom in Constants.classRoomList + Constants.classRoomListSecondary) {
            for (semester in Constants.semesterList) {
                val questions = repository.getQuestion(classRoom.name, semester.name, 20)
                // The message names the class and semester pair that failed.
                assertEquals(classRoom.name + semester.name, 20, questions.size)
                assertTrue(questions.all { it.classRoom == classRoom.name && it.semester == semester.name })
            }
        }
    }

    @Test
    fun thirdSecondaryIsReadByClassAlone() = runBlocking {
        val third = Constants.classRoomListSecondary[2].name
        // Semester is ignored here: questions with a null semester and both semester values come
        // back together, 43 in all.
        val questions = appDao.getQuestionSecondary(third, 100)
        assertEquals(43, questions.size)
        assertTrue(questions.all { it.classRoom == third })
        assertEquals(setOf(null, "الأول", "الثاني"), questions.map { it.semester }.toSet())
        // The limit caps the result, so 20 of the 43 come back.
        assertEquals(20, appDao.getQuestionSecondary(third, 20).size)
    }

    @Test
    fun questionUIKeepsTheRightAnswerWhateverTheShuffle() = runBlocking {
        // After the shuffle, the answer must still be the text of sugOne, and the four suggestion
        // texts must be the same as before.
        repository.getQuestionBySubject(listOf(FAEL, MAFOUL, MUBTADA), 300).forEach { question ->
            val ui = question.toQuestionUI()
            assertEquals(question.sugOne, ui.answer)
            assertEquals(
                listOf(question.sugOne, question.sugTwo, question.sugThree, question.sugFour).sortedBy { it },
                listOf(ui.sugOne, ui.sugTwo, ui.sugThree, ui.sugFour).sorted()
            )
        }
    }
}
