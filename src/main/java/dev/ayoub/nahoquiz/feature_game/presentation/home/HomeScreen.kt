/*
 * Shows the home screen by passing the view model's class names, state and selection callbacks to
 * HomScreenContents, and links its actions to navigation. Starting a game opens the game route
 * built from model.gameData only when model.startGame() returns true, and the about action opens
 * the about route. A local flag, kept across recompositions, controls a subject-picker dialog that
 * sends each checkbox change to model.onCheckedChange.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.ayoub.nahoquiz.core.presentation.navigation.Screen
import dev.ayoub.nahoquiz.feature_game.presentation.componets.DialogSubjectContent
import timber.log.Timber

@Composable
fun HomeScreen(
    navController: NavController,
    modifier: Modifier = Modifier ,
    model : HomeViewModel = hiltViewModel(),
) {

    // The flag is set by the showSubjectDialog callback and cleared on dismiss or submit.
    var showSubjectDialog by remember { mutableStateOf(false) }

    val classNames = model.classRoomNames
    val homeState = model.homeState

    HomScreenContents(
        modifier = modifier,
        classNames,
        model::onClassSelected,
        model::onSemesterSelected,
        model::onQuestionSelected,
        startGame = {
            if(model.startGame())
                navController.navigate(Screen.GameScreen.createRoute(model.gameData))
        },
        aboutApp = {
            navController.navigate(Screen.AboutScreen.route)
        },
        showSubjectDialog = {
            showSubjectDialog = true
        },
        homeState = homeState
    )

    if (showSubjectDialog){
        // Dismissing only hides the dialog, and choices already sent through onCheckedChange stay
        // in the model.
        Dialog(onDismissRequest = { showSubjectDialog = false }) {
            DialogSubjectContent(subjectList = model.subjectList,
                submit = {
                    showSubjectDialog = false
                    model.gameData.selectedSubject.forEach {
                        // Submitting logs each selected subject at debug level.
                        Timber.d("HomeScreen: $it")
                    }
                },
                onCheckedChange = model::onCheckedChange
            )
        }
    }
}
