/*
 * Shows a card with a centered title, a checkbox list of subjects and a submit button. It holds no
 * state of its own: each checkbox shows the `isChecked` value of its `HomeSubject`, and each
 * toggle is passed to `onCheckedChange` as the new value plus that subject's id. The caller must
 * rebuild `subjectList` from those callbacks, and it decides what `submit` does.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.util.HomeSubject
import dev.ayoub.nahoquiz.ui.theme.NahoQuizTheme

/**
 * Preview builds ten subjects with ids 0 to 9, all sharing the app-name string, so the list grows
 * past its height cap and scrolls.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DialogSubjectContentPreview() {
    NahoQuizTheme {
        DialogSubjectContent(subjectList = List(size = 10) {
            HomeSubject(
                id = it,
                subjectName = stringResource(id = R.string.app_name)
            )
        }, onCheckedChange = { _: Boolean, _: Int -> }, submit = {})
    }
}

@Composable
fun DialogSubjectContent(
    subjectList: List<HomeSubject>,
    submit: () -> Unit,
    onCheckedChange: (Boolean, Int) -> Unit
) {

    Card(shape = MaterialTheme.shapes.small) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.select_subject),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )

            // Capping the height at 200dp keeps a long list scrolling inside the card, so it
            // cannot push the submit button off the dialog.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 200.dp),
                contentPadding = PaddingValues(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This divider sits above the first row and each row draws its own divider below,
                // so every subject has a line above and below it.
                item {
                    Divider()
                }

                // Ids act as lazy-list keys, so they must be unique within `subjectList`; Compose
                // rejects a repeated key at runtime.
                items(subjectList, key = { it.id }) { subject ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // No local checked state exists here, so a tap that the caller does
                            // not feed back into `subjectList` leaves the box unchanged.
                            Checkbox(
                                checked = subject.isChecked,
                                onCheckedChange = { onCheckedChange(it, subject.id) }
                            )

                            // With weight 1 the name fills the rest of the row, and end alignment
                            // pushes it to the side opposite the checkbox.
                            Text(
                                text = subject.subjectName,
                                modifier = Modifier.weight(1F),
                                textAlign = TextAlign.End
                            )
                        }

                        Divider()
                    }
                }


            }
            // The button takes 60% of the column's width; the column's centered alignment keeps it
            // in the middle.
            Button(onClick = submit, modifier = Modifier.fillMaxWidth(fraction = 0.6F)) {
                Text(text = stringResource(R.string.exit_with_saving_result))
            }
        }
    }
}
