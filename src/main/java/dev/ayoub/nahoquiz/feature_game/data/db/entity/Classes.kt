/*
 * Room entity for the classes table, keyed by the class name string.
 */
package dev.ayoub.nahoquiz.feature_game.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "classes")
data class Classes(
    @PrimaryKey
    val classe: String,
)
