/*
 * Holds a piece of text, either as a literal string or as an Android string resource, which can be
 * formatted with string arguments or with arguments that are themselves resource ids. Callers turn
 * it into text through getDisplayName and can check isNotEmpty first; each subtype judges
 * emptiness by its own rule.
 */
package com.nordetia.babylon.components.util

import android.content.res.Resources

sealed class Label {

    class Simple(val title: String) : Label() {
        override val isNotEmpty: Boolean = title.isNotEmpty()

        override fun getDisplayName(resources: Resources) = title
    }

    class Resource(val resourceId: Int) : Label() {
        override val isNotEmpty: Boolean = true

        override fun getDisplayName(resources: Resources) = resources.getString(resourceId)
    }

    // use only string params
    class ResourceParameterizedAsString(val resourceId: Int, private vararg val paramsString: String = emptyArray()) :
        Label() {
        override fun getDisplayName(resources: Resources) = resources.getString(resourceId, *paramsString)

        /**
         * True only when at least one argument was given and none is an empty string, so a
         * resource with no arguments counts as empty.
         */
        override val isNotEmpty: Boolean = paramsString.isNotEmpty() && paramsString.all { it.isNotEmpty() }
    }

    // use only int params
    class ResourceParameterizedAsInt(val resourceId: Int, private val paramsRes: Array<Int> = emptyArray()) : Label() {
        override fun getDisplayName(resources: Resources) =
            paramsRes
                .map { resources.getString(it) }
                .toTypedArray()
                .let { resources.getString(resourceId, *it) }

        /**
         * Every argument id must be positive; for example, [5, 0] is empty.
         */
        override val isNotEmpty: Boolean = paramsRes.isNotEmpty() && paramsRes.all { it > 0 }
    }

    abstract fun getDisplayName(resources: Resources): String

    abstract val isNotEmpty: Boolean
}
