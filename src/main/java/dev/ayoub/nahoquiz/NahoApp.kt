/*
 * Application entry point that sets up Hilt's app component and starts the Mobile Ads SDK at
 * launch.
 */
package dev.ayoub.nahoquiz

import android.app.Application
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class NahoApp : Hilt_NahoApp(){
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
    }
}
