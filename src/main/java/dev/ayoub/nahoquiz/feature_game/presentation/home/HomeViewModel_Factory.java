/*
 * Builds HomeViewModel instances from three providers: a start validator, a room-class use case
 * and a subject use case. The factory keeps only the providers. Each get reads all three and hands
 * the results to newInstance, which calls the view model constructor with them in that order.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.home;

import dagger.internal.Factory;

import dev.ayoub.nahoquiz.feature_game.domain.use_case.GameStartValidatorUseCase;
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameRoomClassUseCase;
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameSubjectUseCase;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Supplies the validator passed first to each new view model.
   */
  private final Provider<GameStartValidatorUseCase> gameStartValidatorUseCaseProvider;

  /**
   * Supplies the room-class use case, which goes into the view model's second parameter.
   */
  private final Provider<GetGameRoomClassUseCase> classRoomUseCaseProvider;

  /**
   * Supplies the subject use case, which goes into the view model's third parameter.
   */
  private final Provider<GetGameSubjectUseCase> subjectUseCaseProvider;

  public HomeViewModel_Factory(
      Provider<GameStartValidatorUseCase> gameStartValidatorUseCaseProvider,
      Provider<GetGameRoomClassUseCase> classRoomUseCaseProvider,
      Provider<GetGameSubjectUseCase> subjectUseCaseProvider) {
    this.gameStartValidatorUseCaseProvider = gameStartValidatorUseCaseProvider;
    this.classRoomUseCaseProvider = classRoomUseCaseProvider;
    this.subjectUseCaseProvider = subjectUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right in constructor-parameter order; each call to get reads all
    // three again.
    return newInstance(gameStartValidatorUseCaseProvider.get(), classRoomUseCaseProvider.get(), subjectUseCaseProvider.get());
  }

  /**
   * Wraps the three providers without reading them, so no use case is resolved until get is
   * called.
   */
  public static HomeViewModel_Factory create(
      Provider<GameStartValidatorUseCase> gameStartValidatorUseCaseProvider,
      Provider<GetGameRoomClassUseCase> classRoomUseCaseProvider,
      Provider<GetGameSubjectUseCase> subjectUseCaseProvider) {
    return new HomeViewModel_Factory(gameStartValidatorUseCaseProvider, classRoomUseCaseProvider, subjectUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all three use cases build the view model without going
   * through the providers.
   */
  public static HomeViewModel newInstance(GameStartValidatorUseCase gameStartValidatorUseCase,
      GetGameRoomClassUseCase classRoomUseCase, GetGameSubjectUseCase subjectUseCase) {
    return new HomeViewModel(gameStartValidatorUseCase, classRoomUseCase, subjectUseCase);
  }
}
