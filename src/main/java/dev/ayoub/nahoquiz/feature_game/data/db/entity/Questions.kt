/*
 * Maps a row of the question table: the prompt, four nullable suggestions, and the class,
 * semester, learned and subject columns.
 */
package dev.ayoub.nahoquiz.feature_game.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a Subject row cascades to its questions, and the indexes on classe and subject serve
 * the DAO's WHERE filters and the foreign key.
 */
@Entity(tableName = "question", foreignKeys = [
    ForeignKey(entity = Subject::class, parentColumns = ["subject"], childColumns = ["subject"], onDelete = ForeignKey.CASCADE)
], indices = [Index(value = ["classe"]), Index(value = ["subject"])])
/**
 * The id comes from the stored data, since PrimaryKey does not set autoGenerate.
 */
data class Questions(
    @PrimaryKey
    val id : Int,
    val question : String,
    @ColumnInfo(name = "SugOne")
    val sugOne : String?,
    @ColumnInfo(name = "SugTwo")
    val sugTwo : String?,
    @ColumnInfo(name = "SugThree")
    val sugThree : String?,
    @ColumnInfo(name = "SugFour")
    val sugFour : String?,
    @ColumnInfo(name = "classe")
    val classRoom : String?,
    val semester : String?,
    val learned : String?,
    @ColumnInfo(name = "subject")
    val subject : String,
)
