/*
 * Maps note color names to pairs of color resources, a solid fill and a stroke, for note
 * backgrounds. Each Background subtype is a singleton holding its two resource IDs. fromName looks
 * a name up in a private ordered map and falls back to Green when the name is not found.
 * getBackgroundList returns the same ten backgrounds in the same order as that map.
 */
package com.nordetia.android.legacy.publishing

import androidx.annotation.ColorRes
import com.nordetia.android.R

object NoteColor {
    sealed class Background(@ColorRes val solid: Int, @ColorRes val stroke: Int) {

        object White: Background(R.color.neutral_0, R.color.neutral_200)
        object Green: Background(R.color.green_100, R.color.green_300)
        object Aqua: Background(R.color.aqua_100, R.color.aqua_300)
        object Teal: Background(R.color.teal_100, R.color.teal_300)
        object Blue: Background(R.color.blue_100, R.color.blue_300)
        object Purple: Background(R.color.purple_100, R.color.purple_300)
        object Pink: Background(R.color.pink_100, R.color.pink_300)
        object Red: Background(R.color.red_100, R.color.red_300)
        object Orange: Background(R.color.orange_100, R.color.orange_300)
        object Magenta: Background(R.color.magenta_100, R.color.magenta_300)

        /**
         * Returns the subclass's simple name, for example "Green" for Background.Green, and not
         * the lowercase key used in colors.
         */
        override fun toString(): String = javaClass.simpleName
    }

    private val colors: LinkedHashMap<String, Background> = linkedMapOf(
        "white" to Background.White,
        "green" to Background.Green,
        "aqua" to Background.Aqua,
        "teal" to Background.Teal,
        "blue" to Background.Blue,
        "purple" to Background.Purple,
        "pink" to Background.Pink,
        "red" to Background.Red,
        "orange" to Background.Orange,
        "magenta" to Background.Magenta
    )

    @JvmStatic
    fun getBackgroundList(): List<Background> = listOf(
        Background.White,
        Background.Green,
        Background.Aqua,
        Background.Teal,
        Background.Blue,
        Background.Purple,
        Background.Pink,
        Background.Red,
        Background.Orange,
        Background.Magenta
    )

    val DEFAULT: Background.Green = Background.Green

    /**
     * The lookup is case-sensitive, so "Green" and an unknown name both return DEFAULT.
     */
    fun fromName(name: String): Background = colors[name] ?: DEFAULT
}
