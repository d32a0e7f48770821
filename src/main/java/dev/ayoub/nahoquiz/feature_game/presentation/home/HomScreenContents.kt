/*
 * Lays out the quiz home screen, with a logo and the app name in the upper half and, in the lower
 * half, a card of selection controls followed by start and about buttons. The composable keeps no
 * state of its own: it reads the selected class and the per-field error messages from HomeState
 * and passes every choice out through callbacks, so validation and storage happen in the caller.
 * Which controls appear depends on the game type in Constants.gameMode. Subject modes show a
 * tappable row that requests a subject dialog, other modes show class and semester spinners, and
 * every mode shows the question-count spinner.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.util.Constants
import dev.ayoub.nahoquiz.core.util.GameType
import dev.ayoub.nahoquiz.core.util.HomeSpinner
import dev.ayoub.nahoquiz.feature_game.presentation.componets.AppSpinner
import dev.ayoub.nahoquiz.feature_game.presentation.home.state.HomeState
import dev.ayoub.nahoquiz.ui.theme.NahoQuizTheme
import dev.ayoub.nahoquiz.ui.theme.blue
import dev.ayoub.nahoquiz.ui.theme.resultBgEndColor
import dev.ayoub.nahoquiz.ui.theme.resultBgStartColor
import dev.ayoub.nahoquiz.ui.theme.textColor
import dev.ayoub.nahoquiz.ui.theme.white

/**
 * Design-time preview that renders the screen with a default HomeState, the class list from
 * Constants.gameMode and no-op callbacks, so no error text and no selected class are shown.
 */
@Preview
@Composable
fun HomScreenContentsPreview() {
    // The theme wrapper supplies the MaterialTheme typography, shapes and colors that the content
    // reads.
    NahoQuizTheme {
        HomScreenContents(
            classRoomList = Constants.gameMode.classRoom,
            onClassSelected = {},
            onSemesterSelected = {},
            onQuestionSelected = {},
            startGame = {},
            showSubjectDialog = {},
            aboutApp = {},
            homeState = HomeState(),
        )
    }
}

/**
 * Stateless renderer. The game type is read from Constants.gameMode rather than from a parameter,
 * while everything that changes per user action arrives through homeState and leaves through the
 * callbacks.
 */
@Composable
fun HomScreenContents(
    modifier: Modifier = Modifier,
    classRoomList: List<HomeSpinner>,
    onClassSelected: (HomeSpinner) -> Unit,
    onSemesterSelected: (HomeSpinner) -> Unit,
    onQuestionSelected: (HomeSpinner) -> Unit,
    startGame: () -> Unit,
    aboutApp: () -> Unit,
    showSubjectDialog: () -> Unit,
    homeState: HomeState,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(resultBgStartColor, resultBgEndColor)))
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This Box and the lower Column both have weight 1f, so they split the height left after
        // padding equally, and the logo block is centered in the upper half.
        Box(Modifier.weight(1f), Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With sizeIn bounding the height to 120–150 dp and aspectRatio(1f), the logo
                // stays square within that range. A null contentDescription makes accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(minHeight = 120.dp, maxHeight = 150.dp)
                        .aspectRatio(1f)
                )
                Text(
                    text = stringResource(R.string.app_name),
                    Modifier.fillMaxWidth(),
                    color = white,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h5
                )
            }
        }
        // The lower half stacks the form card at the top and the buttons below it.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(shape = MaterialTheme.shapes.small, elevation = 1.dp) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    // Subject modes pick a subject through a dialog instead of class and semester
                    if (Constants.gameMode.gameType != GameType.Subject &&
                        Constants.gameMode.gameType != GameType.SubjectLearned
                    ) {
                        // Each AppSpinner gets its items, a label, an optional error string and a
                        // selection callback. A null classError resolves to a null message, so no
                        // error is drawn.
                        AppSpinner(classRoomList,
                            stringResource(id = R.string.choose_class),
                            homeState.classError?.let { stringResource(id = it) }
                        ) {
                            onClassSelected(it)
                        }
                        // The semester spinner animates out whenever Constants.isSecondarySchool
                        // reports true for homeState.selectedClass. Changing the class selection
                        // can therefore show or hide it.
                        AnimatedVisibility(!Constants.isSecondarySchool(homeState.selectedClass)) {
                            AppSpinner(Constants.gameMode.semesterList,
                                stringResource(id = R.string.select_semester),
                                homeState.semesterError?.let { stringResource(id = it) }) {
                                onSemesterSelected(it)
                            }
                        }
                    }
                    // This condition is the exact negation of the one above, so each game type
                    // renders exactly one of the two blocks.
                    if (Constants.gameMode.gameType == GameType.Subject ||
                        Constants.gameMode.gameType == GameType.SubjectLearned
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Modifier order matters here: the border is drawn around the full
                            // row, while clickable comes after the 16 dp padding. The touch target
                            // and ripple therefore cover only the inner content area.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth().border(
                                        width = 1.dp,
                                        color = blue.copy(alpha = 0.3f),
                                        shape = MaterialTheme.shapes.small
                                    )
                                    .padding(16.dp)
                                    .clickable {
                                        // The row does not pick a subject itself. It only asks the
                                        // caller to open the subject dialog, and any resulting
                                        // error comes back through homeState.subjectError.
                                        showSubjectDialog()
                                    },
                                verticalAlignment = Alignment.Top
                            ) {

                                // The rotate(90f) modifier turns the downward drop-down arrow
                                // clockwise, so it points toward the start side next to the label.
                                Icon(
                                    imageVector = Icons.Filled.ArrowDropDown,
                                    contentDescription = "",
                                    Modifier.rotate(90f)
                                )
                                // Weight 1f makes the label fill the remaining width, and
                                // TextAlign.End places its text against the far edge opposite the
                                // icon.
                                Text(
                                    text = stringResource(R.string.select_subject),
                                    Modifier.weight(1f),
                                    color = textColor,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.body2
                                )

                            }
                            // When subjectError holds a string resource id, a caption in the
                            // theme's error color appears under the row. A null id draws nothing.
                            homeState.subjectError?.let {
                                Text(
                                    text = stringResource(id = it),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 2.dp),
                                    color = MaterialTheme.colors.error,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        }
                    }

                    // The question-count spinner sits outside both game-type branches, so it is
                    // present in every mode. Its error comes from homeState.questionError.
                    AppSpinner(
                        Constants.gameMode.questionsNumber,
                        stringResource(id = R.string.select_question_num),
                        homeState.questionError?.let { stringResource(id = it) }
                    ) {
                        onQuestionSelected(it)
                    }
                }
            }
            // This weighted Spacer takes up the free height between the card and the buttons,
            // pushing the start and about buttons to the bottom of the lower half.
            Spacer(Modifier.weight(1f))
            // The start button's label content is the shared composable held in startGameLabel
            // rather than an inline lambda. heightIn keeps the button at least 50 dp tall.
            Button(onClick = startGame,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                content = ComposableSingletonsHomScreenContents.startGameLabel)
            // The about button overrides only the content color with white so it stays readable on
            // the gradient. The click is handed straight to aboutApp.
            TextButton(onClick = aboutApp,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = white
                ),
                modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(id = R.string.about_app), textAlign = TextAlign.Center)
            }
        }
    }
}
