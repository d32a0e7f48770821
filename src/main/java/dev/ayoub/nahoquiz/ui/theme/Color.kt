/*
 * Colour constants shared by the theme and the screens. resultBgStartColor repeats primary's
 * value.
 */
package dev.ayoub.nahoquiz.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF0D47A1)
val blue = Color(0xFF1E88E5)
val white = Color.White
val textColor = Color(0xFF37474F)
val resultBgStartColor = Color(0xFF0D47A1)
val resultBgEndColor = Color(0xFF42A5F5)
val progressBackgroundColor = Color(0xFFE0E0E0)
val right = Color(0xFF2E7D32)
val wrong = Color(0xFFC62828)
