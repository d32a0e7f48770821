/*
 * Builds GetGameQuestionsUseCase objects for the dependency graph, each wrapping the
 * GameRepository that the stored provider yields when get runs.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case;

import dagger.internal.Factory;

import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository;

import javax.inject.Provider;

public final class GetGameQuestionsUseCase_Factory implements Factory<GetGameQuestionsUseCase> {
  private final Provider<GameRepository> gameRepositoryProvider;

  public GetGameQuestionsUseCase_Factory(Provider<GameRepository> gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GetGameQuestionsUseCase get() {
    // The repository is taken from the provider on each get, not in the constructor, so building
    // the factory never resolves a GameRepository.
    return newInstance(gameRepositoryProvider.get());
  }

  public static GetGameQuestionsUseCase_Factory create(
      Provider<GameRepository> gameRepositoryProvider) {
    return new GetGameQuestionsUseCase_Factory(gameRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so a caller or test holding a repository can construct the use
   * case directly.
   */
  public static GetGameQuestionsUseCase newInstance(GameRepository gameRepository) {
    return new GetGameQuestionsUseCase(gameRepository);
  }
}
