/*
 * Stateless layout for the result screen: it takes the counts and a click handler, so GameResult
 * decides where the button leads. A gradient column centres one card. The card stacks the score, a
 * row of two ResultCount items and the button, spaced evenly.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.game_result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import dev.ayoub.nahoquiz.ui.theme.primary
import dev.ayoub.nahoquiz.ui.theme.resultBgEndColor
import dev.ayoub.nahoquiz.ui.theme.resultBgStartColor
import dev.ayoub.nahoquiz.ui.theme.right
import dev.ayoub.nahoquiz.ui.theme.wrong as wrongColor

/**
 * The score out of totalQuestion, the right and wrong counts, and the button that leaves.
 */
@Composable
fun GameResultContent(
    correct: Int,
    wrong: Int,
    totalQuestion: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The gradient runs top to bottom between the same two colours the splash screen uses. padding
    // comes after background, so the gradient also fills the padded edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(resultBgStartColor, resultBgEndColor)))
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(shape = MaterialTheme.shapes.medium, elevation = 3.dp) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Example: correct 7 and totalQuestion 10 show "7 / 10". wrong appears only in the
                // row below.
                Text(text = "$correct / $totalQuestion", color = primary, style = MaterialTheme.typography.h3)
                Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                    ResultCount(Icons.Filled.Check, correct, right)
                    // The theme colour wrong is imported as wrongColor, because the wrong
                    // parameter would otherwise hide it.
                    ResultCount(Icons.Filled.Close, wrong, wrongColor)
                }
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = ComposableSingletonsGameResultContentKt.homeLabel
                )
            }
        }
    }
}

/**
 * Icon and count share one colour. The icon has no content description, so accessibility services
 * read only the number.
 */
@Composable
private fun ResultCount(icon: ImageVector, count: Int, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = icon, contentDescription = null, tint = color)
        Text(text = "$count", color = color, style = MaterialTheme.typography.h5)
    }
}
