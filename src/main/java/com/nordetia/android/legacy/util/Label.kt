package com.nordetia.android.legacy.util

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Text for the screen that is resolved against Resources only when it is shown, so view states can
 * be built without a Context: a literal, a string resource, or a resource formatted with arguments.
 */
sealed class Label {

    abstract fun getDisplayName(resources: Resources): String

    abstract fun isNotEmpty(): Boolean

    data class Literal(val text: String) : Label() {
        override fun getDisplayName(resources: Resources) = text

        override fun isNotEmpty() = text.isNotEmpty()
    }

    /**
     * A value followed by a resource text, such as "5" and "m" for five minutes.
     */
    data class Mixed(val value: String, @StringRes val resourceId: Int) : Label() {
        override fun getDisplayName(resources: Resources) = value + resources.getString(resourceId)

        override fun isNotEmpty() = true
    }

    sealed class Resource(@StringRes val resourceId: Int) : Label() {

        override fun isNotEmpty() = true

        class Simple(@StringRes resourceId: Int) : Resource(resourceId) {
            override fun getDisplayName(resources: Resources) = resources.getString(resourceId)
        }

        /**
         * Formatted with other labels, each resolved first.
         */
        class Parameterized(@StringRes value: Int, val params: List<Label>) : Resource(value) {
            override fun getDisplayName(resources: Resources) =
                resources.getString(resourceId, *params.map { it.getDisplayName(resources) }.toTypedArray())
        }

        class ParameterizedAsString(@StringRes id: Int, val args: Array<String>) : Resource(id) {
            constructor(@StringRes resId: Int, arg: String) : this(resId, arrayOf(arg))

            override fun getDisplayName(resources: Resources) = resources.getString(resourceId, *args)
        }

        class ParameterizedAsInt(@StringRes stringId: Int, vararg val args: Int) : Resource(stringId) {
            constructor(@StringRes stringId: Int, args: Array<Int>) : this(stringId, *args.toIntArray())

            override fun getDisplayName(resources: Resources) =
                resources.getString(resourceId, *args.toTypedArray())
        }

        class ParameterizedAsDouble(@StringRes resId: Int, val args: Array<Double>) : Resource(resId) {
            override fun getDisplayName(resources: Resources) = resources.getString(resourceId, *args)
        }

        /**
         * Formatted with other string resources, each resolved first.
         */
        class ParameterizedAsResourceInt(@StringRes resId: Int, vararg val args: Int) : Resource(resId) {
            constructor(@StringRes resId: Int, args: Array<Int>) : this(resId, *args.toIntArray())

            override fun getDisplayName(resources: Resources) =
                resources.getString(resourceId, *args.map { resources.getString(it) }.toTypedArray())
        }
    }
}
