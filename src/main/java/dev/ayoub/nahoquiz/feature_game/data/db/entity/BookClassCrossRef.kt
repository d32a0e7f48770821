package dev.ayoub.nahoquiz.feature_game.data.db.entity

import androidx.room.Entity

/**
 * Joins a book to a class; the pair is the key.
 */
@Entity(tableName = "book_class", primaryKeys = ["bookId", "classe"])
data class BookClassCrossRef(
    val bookId: Int,
    val classe: String,
)
