/*
 * Maps lowercase color names to sealed Background objects, each carrying a solid and a stroke
 * color resource id. fromName looks a name up and falls back to Green when it is unknown, while
 * getBackgroundList returns all ten backgrounds in the same order as the map.
 */
package com.nordetia.android.publishing

import com.nordetia.android.R

object NoteColor {
    /**
     * Returned by fromName for any name missing from colors.
     */
    val DEFAULT = Background.Green

    sealed class Background(
        val solid: Int,
        val stroke: Int,
    ) {
        /**
         * Yields the object's simple class name, such as "Green", which is capitalized and so is
         * not a key fromName accepts.
         */
        override fun toString(): String {
            return this.javaClass.simpleName
        }

        object White : Background(R.color.neutral_0, R.color.neutral_200)
        object Green : Background(R.color.green_100, R.color.green_300)
        object Aqua : Background(R.color.aqua_100, R.color.aqua_300)
        object Teal : Background(R.color.teal_100, R.color.teal_300)
        object Blue : Background(R.color.blue_100, R.color.blue_300)
        object Purple : Background(R.color.purple_100, R.color.purple_300)
        object Pink : Background(R.color.pink_100, R.color.pink_300)
        object Red : Background(R.color.red_100, R.color.red_300)
        object Orange : Background(R.color.orange_100, R.color.orange_300)
        object Magenta : Background(R.color.magenta_100, R.color.magenta_300)
    }

    /**
     * Keys match exactly and case-sensitively; linkedMapOf keeps this insertion order.
     */
    private val colors = linkedMapOf(
        "white" to Background.White,
        "green" to Background.Green,
        "aqua" to Background.Aqua,
        "teal" to Background.Teal,
        "blue" to Background.Blue,
        "purple" to Background.Purple,
        "pink" to Background.Pink,
        "red" to Background.Red,
        "orange" to Background.Orange,
        "magenta" to Background.Magenta,
    )

    @JvmStatic
    fun getBackgroundList(): List<Background> {
        // Builds a new list on each call.
        return listOf(
            Background.White,
            Background.Green,
            Background.Aqua,
            Background.Teal,
            Background.Blue,
            Background.Purple,
            Background.Pink,
            Background.Red,
            Background.Orange,
            Background.Magenta,
        )
    }

    fun fromName(name: String): Background {
        // Example: fromName("Green") returns DEFAULT because every key is lowercase.
        return colors[name] ?: DEFAULT
    }
}
