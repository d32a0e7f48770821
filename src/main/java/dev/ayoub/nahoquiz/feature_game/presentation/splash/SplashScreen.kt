/*
 * The splash screen. A timed effect moves the app on to home, while the column draws the logo and
 * app name centred over the gradient that the result screen also uses.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.ayoub.nahoquiz.R
import dev.ayoub.nahoquiz.core.presentation.navigation.Screen
import dev.ayoub.nahoquiz.ui.theme.resultBgEndColor
import dev.ayoub.nahoquiz.ui.theme.resultBgStartColor
import dev.ayoub.nahoquiz.ui.theme.white
import kotlinx.coroutines.delay

/**
 * Shows the logo and the app name, then replaces itself with the home screen, so Back from home
 * leaves the app instead of returning here.
 */
@Composable
fun SplashScreen(navController: NavController) {
    // Keyed on a constant, so the delay starts once when the screen enters composition and
    // recompositions do not restart it. If the screen leaves earlier, the coroutine is cancelled
    // and no navigation happens.
    LaunchedEffect(key1 = true) {
        // The splash stays up for 1500 ms. The test helper waitForHome allows up to 10 000 ms for
        // home to appear.
        delay(1500)
        navController.navigate(Screen.HomeScreen.route) {
            // inclusive = true removes the splash entry itself, not only the entries above it.
            popUpTo(Screen.SplashScreen.route) { inclusive = true }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(resultBgStartColor, resultBgEndColor))),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier.size(150.dp)
        )
        Text(
            text = stringResource(R.string.app_name),
            color = white,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5
        )
    }
}
