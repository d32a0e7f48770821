package dev.ayoub.nahoquiz.feature_game.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A subject's name is its key: Questions.subject refers to it.
 */
@Entity(tableName = "subject")
data class Subject(
    @PrimaryKey
    val subject: String,
)
