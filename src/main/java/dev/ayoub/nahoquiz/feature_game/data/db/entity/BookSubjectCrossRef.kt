package dev.ayoub.nahoquiz.feature_game.data.db.entity

import androidx.room.Entity

/**
 * Joins a book to a subject; the pair is the key.
 */
@Entity(tableName = "book_subject", primaryKeys = ["bookId", "subject"])
data class BookSubjectCrossRef(
    val bookId: Int,
    val subject: String,
)
