/*
 * Implements the game repository by passing each query to the injected DAO and returning its rows
 * unchanged. Questions are fetched either by a list of subjects or by class and semester, with the
 * semester ignored for secondary-school classes. Only the subject query logs its results.
 */
package dev.ayoub.nahoquiz.feature_game.data.repository

import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.feature_game.data.db.AppDao
import dev.ayoub.nahoquiz.feature_game.data.db.entity.Questions
import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository
import javax.inject.Inject
import timber.log.Timber

class GameRepositoryImpl @Inject constructor(val appDao: AppDao) : GameRepository {

    override suspend fun getQuestionBySubject(selectedSubject: List<String>,  questionSize: Int): List<Questions> {
       val questionsBySubject = appDao.getQuestionBySubject(selectedSubject, questionSize)
        // Logs each returned question's subject at debug level; the list itself is returned as is.
        questionsBySubject.forEach { Timber.d("selectedSubject: selectedSubject ${it.subject}") }
        return questionsBySubject
    }

    override suspend fun getQuestion(classRoom: String, semester: String, questionSize: Int): List<Questions> {
        // Secondary-school classes are queried by class alone, so the semester reaches the DAO
        // only on the other branch.
        return if (Constants.isSecondarySchool(classRoom)) {
            appDao.getQuestionSecondary(classRoom, questionSize)
        }else {
            appDao.getQuestion(classRoom, semester, questionSize)
        }
    }

    override suspend fun getClassRoomNames(): List<String> {
        return appDao.getClassRoomNames()
    }

    override suspend fun getSubjectNames(): List<String> {
        return appDao.getSubjectNames()
    }
}
