/*
 * Models a result as Success with data or Error; covariance lets Error, typed Nothing, stand for
 * any UIState<T>.
 */
package dev.ayoub.nahoquiz.core.util

sealed class UIState<out T>{
    data class Success<T>(val data : T) : UIState<T>()
    data class Error(val exceptions: Exception? = null) : UIState<Nothing>()

}
