/*
 * Declares the suspending data source that the game use cases query for class room names, subject
 * names, and question lists filtered either by level or by subject.
 */
package dev.ayoub.nahoquiz.feature_game.domain.repository

import dev.ayoub.nahoquiz.feature_game.data.db.entity.Questions

interface GameRepository {

    suspend fun getClassRoomNames(): List<String>

    suspend fun getQuestion(
        classRoom: String,
        semester: String,
        questionSize: Int
    ): List<Questions>

    suspend fun getQuestionBySubject(
        selectedSubject: List<String>,
        questionSize: Int
    ): List<Questions>

    suspend fun getSubjectNames(): List<String>
}
