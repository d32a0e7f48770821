/*
 * Hilt module that builds one application-wide Room database, its DAO and the game repository.
 * Dagger resolves them as a chain: the database needs the application context, the DAO comes from
 * the database, and the repository wraps the DAO.
 */
package dev.ayoub.nahoquiz.feature_game.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dev.ayoub.nahoquiz.feature_game.data.db.AppDao
import dev.ayoub.nahoquiz.feature_game.data.db.AppDataBase
import dev.ayoub.nahoquiz.feature_game.data.repository.GameRepositoryImpl
import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideRoomDataBase(@ApplicationContext context: Context): AppDataBase {
        // The database is first created from the bundled naho.db asset, and DAO calls are allowed
        // on the main thread. A schema version mismatch discards the stored data instead of
        // migrating it.
        return Room.databaseBuilder(context, AppDataBase::class.java, AppDataBase.DATABASE_NAME)
            .createFromAsset("naho.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesAppDao(appDataBase: AppDataBase): AppDao {
        return appDataBase.appDao()
    }

    @Provides
    @Singleton
    fun providesGameRepository(appDao: AppDao): GameRepository {
        return GameRepositoryImpl(appDao)
    }
}
