/*
 * Supplies GameStartValidatorUseCase objects that need no dependencies; create returns one shared
 * factory kept in a nested holder class, which the JVM initialises on first use, and each get
 * builds a new use case.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case;

import dagger.internal.Factory;

public final class GameStartValidatorUseCase_Factory implements Factory<GameStartValidatorUseCase> {
  @Override
  public GameStartValidatorUseCase get() {
    return newInstance();
  }

  public static GameStartValidatorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameStartValidatorUseCase newInstance() {
    return new GameStartValidatorUseCase();
  }

  private static final class InstanceHolder {
    private static final GameStartValidatorUseCase_Factory INSTANCE = new GameStartValidatorUseCase_Factory();
  }
}
