/*
 * Builds the light Material palette from the Color.kt constants. Any slot not set here keeps its
 * lightColors default.
 */
package dev.ayoub.nahoquiz.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

@Composable
fun NahoQuizTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(primary = primary, primaryVariant = resultBgStartColor, secondary = blue, error = wrong),
        content = content
    )
}
