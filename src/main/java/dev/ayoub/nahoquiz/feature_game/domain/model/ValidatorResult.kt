/*
 * Outcome of form validation: a success flag plus optional string resource IDs for class,
 * semester, question and subject errors.
 */
package dev.ayoub.nahoquiz.feature_game.domain.model

import androidx.annotation.StringRes

data class ValidatorResult(
    val isSuccessful: Boolean,
    @StringRes val classError : Int? = null,
    @StringRes val semesterError : Int? = null,
    @StringRes val questionError : Int? = null,
    @StringRes val subjectError : Int? = null,
)
