/*
 * Hosts the app's whole Compose UI. Hilt injects a data-access object into the activity. onCreate
 * then installs a content tree that fixes the layout direction, applies the app theme and leaves
 * all screen switching to Navigation.
 */
package dev.ayoub.nahoquiz

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import dagger.hilt.android.AndroidEntryPoint
import dev.ayoub.nahoquiz.core.presentation.navigation.Navigation
import dev.ayoub.nahoquiz.feature_game.data.db.AppDao
import dev.ayoub.nahoquiz.ui.theme.NahoQuizTheme
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var gameDao : AppDao

    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated Hilt base class does field injection during this call, so gameDao can only
        // be used after it returns.
        super.onCreate(savedInstanceState)

        setContent {
            // Layout is pinned to left-to-right, so screens keep that placement even under a
            // right-to-left locale.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                NahoQuizTheme {
                    Navigation()
                }
            }
        }
    }

}
