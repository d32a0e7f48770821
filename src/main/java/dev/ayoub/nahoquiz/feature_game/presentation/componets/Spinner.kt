/*
 * A dropdown selector that shows a bordered box with the current item's name, opens a menu of
 * items when tapped, and reports the picked item to the caller. The open flag and the shown item
 * are held in remembered Compose state inside the composable. The caller supplies only the list,
 * the placeholder text, an optional error line and a callback. A preview renders it with two
 * sample items and an error message.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dev.ayoub.nahoquiz.core.util.HomeSpinner
import dev.ayoub.nahoquiz.ui.theme.NahoQuizTheme
import dev.ayoub.nahoquiz.ui.theme.blue
import dev.ayoub.nahoquiz.ui.theme.textColor

/**
 * The empty callback means a pick in the preview changes only the spinner's own state.
 */
@Composable
@Preview
fun AppSpinnerPreview() {
    NahoQuizTheme {
        AppSpinner(
            listOf(
                HomeSpinner(name = "يثرب الكبرى"),
                HomeSpinner(name = "مكة المكرمة")
            ),
            "اختر المنطقة",
            errorText = "الرجاء اختيار المنطقة",
        ) {

        }
    }
}

@Composable
fun AppSpinner(
    spinnerList: List<HomeSpinner>,
    placeHolder: String,
    errorText: String? = null,
    onSelectItem: (HomeSpinner) -> Unit,
) {
    // Toggled by tapping the box, and set back to false on dismiss or when an item is chosen.
    var expanded by remember { mutableStateOf(false) }
    // Starts as a HomeSpinner built from the placeholder, so the box shows that text until a pick.
    // Because remember has no key, a later change to placeHolder is not shown after the first
    // composition.
    var selectedItem by remember {
        mutableStateOf(HomeSpinner(name = placeHolder))
    }

    Column(Modifier.fillMaxWidth()) {
        // The clickable modifier comes after padding, so only the area inside the 16dp padding
        // reacts to taps.
        Box(
            Modifier
                .fillMaxWidth()
                .border(1.dp, blue.copy(alpha = 0.3f), MaterialTheme.shapes.small)
                .padding(16.dp)
                .clickable { expanded = !expanded },
            contentAlignment = Alignment.Center,
        ) {
            // The weighted text fills the width the icon leaves and aligns to the end, so the name
            // sits at the far edge with the arrow on the other side.
            Row {
                Icon(Icons.Filled.ArrowDropDown, "")
                Text(
                    modifier = Modifier.weight(1f),
                    text = selectedItem.name,
                    color = textColor,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.body2,
                )
            }

            // The menu is declared inside the Box, so it opens anchored to the box.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.fillMaxWidth(0.8f),
            ) {
                spinnerList.forEach {
                    // On click, the menu closes, the shown item updates, and only then is the
                    // caller told of the choice.
                    DropdownMenuItem(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            expanded = false
                            selectedItem = it
                            onSelectItem(it)
                        },
                        contentPadding = PaddingValues(horizontal = 24.dp)
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = it.name,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.body2
                        )
                    }
                    // A divider follows every item, including the last.
                    Divider()
                }
            }

        }
        // The error line shows whenever errorText is non-null, whether or not an item has been
        // chosen. With the default null it is left out.
        if (errorText != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                text = errorText,
                color = MaterialTheme.colors.error,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
