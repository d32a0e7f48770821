package dev.ayoub.nahoquiz.feature_game.presentation.home.state

import androidx.annotation.StringRes

/**
 * selectedClass decides whether the semester spinner shows; each error holds a string resource
 * id, or null when that input has no error.
 */
data class HomeState(
    val selectedClass: String = "",
    @StringRes val classError: Int? = null,
    @StringRes val semesterError: Int? = null,
    @StringRes val questionError: Int? = null,
    @StringRes val subjectError: Int? = null,
)
