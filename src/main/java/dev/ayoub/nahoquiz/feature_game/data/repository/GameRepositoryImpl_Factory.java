/*
 * Builds GameRepositoryImpl objects for the dependency graph: get takes an AppDao from the stored
 * provider at call time and passes it to newInstance, while create wraps a provider and
 * newInstance accepts an AppDao the caller already holds.
 */
package dev.ayoub.nahoquiz.feature_game.data.repository;

import dagger.internal.Factory;

import dev.ayoub.nahoquiz.feature_game.data.db.AppDao;

import javax.inject.Provider;

public final class GameRepositoryImpl_Factory implements Factory<GameRepositoryImpl> {
  private final Provider<AppDao> appDaoProvider;

  public GameRepositoryImpl_Factory(Provider<AppDao> appDaoProvider) {
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public GameRepositoryImpl get() {
    return newInstance(appDaoProvider.get());
  }

  public static GameRepositoryImpl_Factory create(Provider<AppDao> appDaoProvider) {
    return new GameRepositoryImpl_Factory(appDaoProvider);
  }

  public static GameRepositoryImpl newInstance(AppDao appDao) {
    return new GameRepositoryImpl(appDao);
  }
}
