/*
 * Declares the Room database over seven entity tables, with AppDao as its only query access.
 */
package dev.ayoub.nahoquiz.feature_game.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import dev.ayoub.nahoquiz.feature_game.data.db.entity.*

@Database(entities = [
    Schools::class,
    Subject::class,
    Classes::class,
    Books::class,
    Questions::class,
    BookClassCrossRef::class,
    BookSubjectCrossRef::class],
    version = 1,
)
/**
 * Room generates the concrete subclass, and version 1 is the schema version it records.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun appDao() : AppDao

    companion object{
        const val DATABASE_NAME = "naho"
    }
}
