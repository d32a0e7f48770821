/*
 * Fetches the subject names from the repository and returns them as HomeSubject items inside
 * UIState.Success. If the repository call throws, it returns UIState.Error carrying the exception.
 */
package dev.ayoub.nahoquiz.feature_game.domain.use_case

import dev.ayoub.nahoquiz.core.util.HomeSubject
import dev.ayoub.nahoquiz.core.util.UIState
import dev.ayoub.nahoquiz.feature_game.domain.repository.GameRepository
import javax.inject.Inject
import timber.log.Timber

class GetGameSubjectUseCase @Inject constructor(
    private val gameRepository: GameRepository
) {

    suspend operator fun invoke(): UIState<List<HomeSubject>> {

        // An empty name list yields Success with an empty list, not an Error.
        return try {
            val result = gameRepository.getSubjectNames()
            // id gets the list position, so it follows the order getSubjectNames returns, e.g.
            // the third subject gets 2.
            UIState.Success(result.mapIndexed { index, s ->
                HomeSubject(
                    id = index,
                    subjectName = s
                )
            })
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("getQuestion: ${Unit}")
            UIState.Error(e)
        }
    }
}
