@file:JvmName("ConstantsKt")

package dev.ayoub.nahoquiz.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

// Tries the Facebook app first and falls back to the web profile.
fun Context.openFaceBook(userId: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/$userId")))
    } catch (e: Exception) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/$userId")))
    }
}
