/*
 * Room entity for the schools table, with an integer id as its only column.
 */
package dev.ayoub.nahoquiz.feature_game.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "schools")
data class Schools(
    @PrimaryKey
    val id: Int,
)
