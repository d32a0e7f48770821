/*
 * Builds GetGameSubjectUseCase objects for the dependency graph, each wrapping the GameRepository
 * that the stored provider yields when get runs.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case;

import dagger.internal.Factory;

import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository;

import javax.inject.Provider;

public final class GetGameSubjectUseCase_Factory implements Factory<GetGameSubjectUseCase> {
  private final Provider<GameRepository> gameRepositoryProvider;

  public GetGameSubjectUseCase_Factory(Provider<GameRepository> gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GetGameSubjectUseCase get() {
    // The repository is taken from the provider on each get, not in the constructor, so building
    // the factory never resolves a GameRepository.
    return newInstance(gameRepositoryProvider.get());
  }

  public static GetGameSubjectUseCase_Factory create(
      Provider<GameRepository> gameRepositoryProvider) {
    return new GetGameSubjectUseCase_Factory(gameRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so a caller or test holding a repository can construct the use
   * case directly.
   */
  public static GetGameSubjectUseCase newInstance(GameRepository gameRepository) {
    return new GetGameSubjectUseCase(gameRepository);
  }
}
