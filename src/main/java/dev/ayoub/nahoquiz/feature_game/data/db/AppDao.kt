/*
 * Room queries that read the class and subject name lists and draw random question sets. Each
 * question query shuffles with ORDER BY RANDOM() and caps rows with LIMIT, so it returns at most
 * questionSize rows, or fewer when fewer match. getQuestion also keeps questions whose semester is
 * NULL, getQuestionSecondary ignores semester, and getQuestionBySubject accepts any listed
 * subject.
 */
package dev.ayoub.nahoquiz.feature_game.data.db

import androidx.room.Dao
import androidx.room.Query
import dev.ayoub.nahoquiz.feature_game.data.db.entity.Questions

/**
 * Room generates the implementation, and its suspend queries run off the main thread.
 */
@Dao
interface AppDao {
    /**Get classes names*/
    @Query("SELECT classe FROM classes")
    suspend fun getClassRoomNames() : List<String>

    /**Get subject names*/
    @Query("SELECT subject FROM subject")
    suspend fun getSubjectNames() : List<String>

    /**Get random questions*/
    @Query("SELECT * FROM question WHERE classe =:classRoom AND (semester =:semester OR semester IS NULL) ORDER BY RANDOM() LIMIT :questionSize")
    suspend fun getQuestion(classRoom: String, semester: String, questionSize : Int) : List<Questions>

    /**Get random questions*/
    @Query("SELECT * FROM question WHERE classe = :classRoom ORDER BY RANDOM() LIMIT :questionSize")
    suspend fun getQuestionSecondary(classRoom: String, questionSize : Int) : List<Questions>

    /**Get random questions by subject*/
    @Query("SELECT * FROM question WHERE subject IN (:subjects) ORDER BY RANDOM() LIMIT :questionSize")
    suspend fun getQuestionBySubject(subjects: List<String>, questionSize : Int) : List<Questions>

}
