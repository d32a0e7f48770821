/*
 * Immutable holder for an author's profile and contact details; both social link fields are
 * optional arguments.
 */
package dev.ayoub.nahoquiz.feature_game.presentation.about

data class AboutAthor(
    val authorName: String,
    val authorJob: String,
    val aboutText: String,
    val address: String,
    val phone: String,
    val email: String,
    val facebookUrl: String = "",
    val youtubeUrl: String = ""
)
