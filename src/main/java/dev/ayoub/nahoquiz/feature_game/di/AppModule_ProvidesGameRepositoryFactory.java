package dev.ayoub.nahoquiz.feature_game.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.ayoub.nahoquiz.feature_game.data.db.AppDao;
import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository;

import javax.inject.Provider;

/**
 * Exposes the repository under its GameRepository interface, built by AppModule from an AppDao.
 */
public final class AppModule_ProvidesGameRepositoryFactory implements Factory<GameRepository> {
  private final Provider<AppDao> appDaoProvider;

  public AppModule_ProvidesGameRepositoryFactory(Provider<AppDao> appDaoProvider) {
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public GameRepository get() {
    // The AppDao is fetched per call, so sharing depends on how that provider is scoped.
    return providesGameRepository(appDaoProvider.get());
  }

  public static AppModule_ProvidesGameRepositoryFactory create(Provider<AppDao> appDaoProvider) {
    return new AppModule_ProvidesGameRepositoryFactory(appDaoProvider);
  }

  public static GameRepository providesGameRepository(AppDao appDao) {
    // A null repository from the module throws here instead of reaching a use case.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGameRepository(appDao));
  }
}
