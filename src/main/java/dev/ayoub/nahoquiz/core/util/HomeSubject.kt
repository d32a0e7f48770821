/*
 * Pairs a subject id and name with a mutable checked flag, initially false.
 */
package dev.ayoub.nahoquiz.core.util

data class HomeSubject(val id : Int, val subjectName : String,var  isChecked : Boolean = false)
