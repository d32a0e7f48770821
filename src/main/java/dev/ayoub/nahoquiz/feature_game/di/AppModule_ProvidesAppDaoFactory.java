package dev.ayoub.nahoquiz.feature_game.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ayoub.nahoquiz.feature_game.data.db.AppDao;
import dev.ayoub.nahoquiz.feature_game.data.db.AppDataBase;

import javax.inject.Provider;

/**
 * Derives AppDao from the database provider; this factory keeps no DAO of its own.
 */
public final class AppModule_ProvidesAppDaoFactory implements Factory<AppDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public AppModule_ProvidesAppDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AppDao get() {
    // The DAO comes from whichever database instance the provider returns on this call.
    return providesAppDao(appDataBaseProvider.get());
  }

  public static AppModule_ProvidesAppDaoFactory create(Provider<AppDataBase> appDataBaseProvider) {
    return new AppModule_ProvidesAppDaoFactory(appDataBaseProvider);
  }

  public static AppDao providesAppDao(AppDataBase appDataBase) {
    // A null DAO from the module throws at once instead of surfacing at the first query.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppDao(appDataBase));
  }
}
