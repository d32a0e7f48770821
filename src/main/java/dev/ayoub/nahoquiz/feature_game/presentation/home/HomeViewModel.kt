/*
 * Backs the home screen where a quiz is set up before it starts. At creation it loads either
 * subject entries or class room names on the IO dispatcher, depending on the global game mode, and
 * publishes them as Compose state on Main. Each selection callback folds one choice into gameData,
 * and startGame runs the validator over that data and copies its per-field errors into homeState
 * for the screen.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.GameData
import dev.ayoub.nahoquiz.core.util.GameType
import dev.ayoub.nahoquiz.core.util.HomeSpinner
import dev.ayoub.nahoquiz.core.util.HomeSubject
import dev.ayoub.nahoquiz.core.util.UIState
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GameStartValidatorUseCase
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameRoomClassUseCase
import dev.ayoub.nahoquiz.feature_game.domain.use_case.GetGameSubjectUseCase
import dev.ayoub.nahoquiz.feature_game.presentation.home.state.HomeState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    val gameStartValidatorUseCase: GameStartValidatorUseCase,
    val classRoomUseCase: GetGameRoomClassUseCase,
    val subjectUseCase: GetGameSubjectUseCase
) : ViewModel() {

    /**
     * Holds the selected class and the four validation error fields that the screen reads.
     */
    var homeState by mutableStateOf(HomeState())
        private set

    /**
     * Collects the player's choices and is the only input passed to the validator in startGame.
     */
    var gameData by mutableStateOf(GameData())
        private set

    var classRoomNames by mutableStateOf<MutableList<HomeSpinner>>(arrayListOf())
        private set

    /**
     * A snapshot state list, so adding or removing entries recomposes readers; it is filled only
     * in subject modes.
     */
    val subjectList = mutableStateListOf<HomeSubject>()

    init {
        initGame()
    }

    private fun initGame() {
        // The global mode is read once, at construction, so it must already be set; Subject and
        // SubjectLearned load subjects, and every other type loads class rooms.
        if (Constants.gameMode.gameType == GameType.Subject || Constants.gameMode.gameType == GameType.SubjectLearned)
            getSubjectNames()
        else
            getClassRoomNames()
    }

    private fun getClassRoomNames() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = classRoomUseCase.invoke()

            // Any non-success result is ignored, which leaves the list empty.
            if (result is UIState.Success) {
                // Switch back to Main before writing the state that Compose reads; a new list,
                // not addAll, so the state changes and the spinner recomposes.
                withContext(Dispatchers.Main) {
                    classRoomNames = result.data.toMutableList()
                }
            }
        }
    }

    private fun getSubjectNames() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = subjectUseCase.invoke()

            if (result is UIState.Success) {
                withContext(Dispatchers.Main) {
                    // Appends without clearing, which is sound only because init calls this once.
                    subjectList.addAll(result.data)
                }
            }
        }
    }

    fun onCheckedChange(checked: Boolean, checkedId: Int) {
        viewModelScope.launch {
            val subject = subjectList.firstOrNull { it.id == checkedId }

            // An id with no matching entry leaves both the list and gameData unchanged.
            if (subject != null) {
                subject.isChecked = checked
                // Removing and re-inserting the entry makes a structural change the state list
                // records, so observers see an update even though only a field of the entry was
                // set.
                subjectList.removeAt(checkedId)
                subjectList.add(checkedId, subject)

                // Rebuilt from every checked entry in list order, so checking two of three
                // subjects gives those two names.
                gameData = gameData.copy(
                    selectedSubject = subjectList
                        .filter { it.isChecked }
                        .map { it.subjectName }
                )
            }
        }
    }

    fun onClassSelected(homeSpinner: HomeSpinner) {
        // The class choice is stored both for validation and in homeState for display.
        gameData = gameData.copy(classRoomName = homeSpinner.name)
        homeState = homeState.copy(selectedClass = homeSpinner.name)
    }

    fun onSemesterSelected(homeSpinner: HomeSpinner) {
        gameData = gameData.copy(semesterName = homeSpinner.name)
    }

    fun onQuestionSelected(homeSpinner: HomeSpinner) {
        // A spinner entry with a null id gives 10 questions, and an id of 20 gives 20.
        gameData = gameData.copy(questionSize = homeSpinner.id ?: 10)
    }


    fun startGame(): Boolean {
        val validatorResult = gameStartValidatorUseCase(gameData)

        // All four errors are replaced on every call, so errors from an earlier attempt do not
        // persist.
        homeState = homeState.copy(
            classError = validatorResult.classError,
            semesterError = validatorResult.semesterError,
            questionError = validatorResult.questionError,
            subjectError = validatorResult.subjectError
        )

        Timber.d("startGame: $validatorResult")

        return validatorResult.isSuccessful
    }
}
