/*
 * Enumerates four stateless game modes as singletons for exhaustive matching.
 */
package dev.ayoub.nahoquiz.core.util

sealed class GameType{
    object Default: GameType()
    object Learned: GameType()
    object Subject: GameType()
    object SubjectLearned: GameType()
}
