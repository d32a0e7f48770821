/*
 * Room entity for the books table, keyed only by its integer id.
 */
package dev.ayoub.nahoquiz.feature_game.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "books")
data class Books(
    @PrimaryKey
    val id: Int,
)
