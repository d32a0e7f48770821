/*
 * Holds a display name with an optional numeric id defaulting to null.
 */
package dev.ayoub.nahoquiz.core.util

data class HomeSpinner(val id: Int? = null, val name: String)
