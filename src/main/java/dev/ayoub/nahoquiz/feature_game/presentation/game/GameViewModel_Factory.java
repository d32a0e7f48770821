/*
 * Builds GameViewModel instances from two providers, one for a SavedStateHandle and one for a
 * GetGameQuestionsUseCase. Neither provider is read until get runs, and get then forwards both
 * values to newInstance, which calls the view model constructor.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameQuestionsUseCase;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  /**
   * Holds the source of the saved state passed to each new view model; it is read once per get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetGameQuestionsUseCase> gameQuestionsUseCaseProvider;

  public GameViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetGameQuestionsUseCase> gameQuestionsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gameQuestionsUseCaseProvider = gameQuestionsUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    // The saved-state handle is resolved first and the questions use case second, matching the
    // constructor's parameter order; adding a dependency means changing the fields, constructor,
    // create and newInstance together.
    return newInstance(savedStateHandleProvider.get(), gameQuestionsUseCaseProvider.get());
  }

  public static GameViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetGameQuestionsUseCase> gameQuestionsUseCaseProvider) {
    return new GameViewModel_Factory(savedStateHandleProvider, gameQuestionsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both values build the view model without going through the
   * providers.
   */
  public static GameViewModel newInstance(SavedStateHandle savedStateHandle,
      GetGameQuestionsUseCase gameQuestionsUseCase) {
    return new GameViewModel(savedStateHandle, gameQuestionsUseCase);
  }
}
