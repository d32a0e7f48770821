/*
 * Shared configuration: timings, spinner lists, the about-screen author and the active GameMode.
 * GameMode reads its defaults back from these lists and timings, so gameMode is declared after
 * them.
 */
package dev.ayoub.nahoquiz.core.util

import dev.ayoub.nahoquiz.feature_game.presentation.about.AboutAthor

class Constants {
    companion object{
        const val GAME_TIME = 40
        const val GAME_TIME_NEXT_QUESTION = 3000L
        const val GAME_TIME_NEXT_QUESTION_LEARNED  = 5000L

        /**
         * GameMode picks this list or the secondary one based on isSecondaryApp.
         */
        val classRoomList = listOf(
            HomeSpinner(name = "الأول الإعدادي"),
            HomeSpinner(name = "الثاني الإعدادي"),
            HomeSpinner(name = "الثالث الإعدادي"),
        )
        /**
         * These names end with a space, so isSecondarySchool matches them with contains rather
         * than equality.
         */
        val classRoomListSecondary = listOf(
            HomeSpinner(name = "الأول الثانوي "),
            HomeSpinner(name = "الثاني الثانوي "),
            HomeSpinner(name = "الثالث الثانوي ")
        )
        val semesterList = listOf(
            HomeSpinner(name = "الأول"),
            HomeSpinner(name = "الثاني")
        )
        /**
         * The id holds the question count (10 or 20), and the name is only the label.
         */
        val questionsNumber = listOf(
            HomeSpinner(id = 10, name = "10 أسئلة"),
            HomeSpinner(id = 20, name = "20 سؤالا")
        )

        /**
         * facebookUrl holds a numeric id, not a link.
         */
        val author = AboutAthor(
            authorName = "الأستاذ/ سامي فؤاد",
            authorJob = "مدرس اللغة العربية",
            aboutText = "مدرس اللغة العربية بإسكندرية للغات وبموقع الخطة التعليمي - مع سامي النحو مش مشكلة  ",
            address = "حي الزهور - المدينة - مصر",
            phone = "01000000000",
            email = "teacher@mail.example",
            facebookUrl = "100000000000000",
            youtubeUrl = "https://www.youtube.com/@quiz-teacher"
        )

        /**
         * Companion properties are initialized in order, so the lists above are already set when
         * GameMode's defaults read them.
         */
        val gameMode = GameMode(
            author = author,
            isSecondaryApp = false,
            adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            gameType = GameType.SubjectLearned
        )

        fun isSecondarySchool(classRoom: String): Boolean{
            // isSecondaryApp is false here, so this returns false for every class name.
            return gameMode.isSecondaryApp && classRoom.contains("الثالث الثانوي")
        }
    }
}
