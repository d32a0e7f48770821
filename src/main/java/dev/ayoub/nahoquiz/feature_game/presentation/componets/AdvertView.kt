/*
 * Wraps the ads SDK's AdView for Compose through AndroidView, reading the ad flags from
 * Constants.gameMode.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.componets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dev.ayoub.nahoquiz.core.util.Constants

/**
 * The ads SDK's banner for Constants.gameMode.adUnitId; nothing is shown when ads are off.
 */
@Composable
fun AdvertView(modifier: Modifier = Modifier) {
    // Read on each composition. When it is false, no view is made and no ad request is sent.
    if (Constants.gameMode.adsEnabled) {
        AndroidView(
            modifier = modifier.fillMaxWidth(),
            factory = { context ->
                AdView(context).apply {
                    adSize = AdSize.BANNER
                    adUnitId = Constants.gameMode.adUnitId
                    // The factory runs only when the AndroidView is first created, so
                    // recompositions do not request a new ad.
                    loadAd(AdRequest.Builder().build())
                }
            }
        )
    }
}
