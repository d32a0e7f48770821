/*
 * Fetches the class room names from the repository and builds a HomeSpinner from each name, in the
 * returned order. It returns them in UIState.Success, or returns UIState.Error with any exception
 * the call throws.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case

import dev.ayoub.nahoquiz.core.util.HomeSpinner
import dev.ayoub.nahoquiz.core.util.UIState
import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository
import javax.inject.Inject
import timber.log.Timber

class GetGameRoomClassUseCase @Inject constructor(
    private val gameRepository: GameRepository
) {

    suspend operator fun invoke(): UIState<List<HomeSpinner>> {

        return try {
            val result = gameRepository.getClassRoomNames()
            UIState.Success(result.map { HomeSpinner(name = it) })
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("getQuestion: ${Unit}")
            UIState.Error(e)
        }
    }
}
