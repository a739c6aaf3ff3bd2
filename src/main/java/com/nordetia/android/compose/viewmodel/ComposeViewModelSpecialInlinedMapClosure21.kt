/*
 * Passes its input through unchanged, typed as a nullable Int.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

class ComposeViewModelSpecialInlinedMapClosure21<I, O> : Function<I, O> {
    override fun apply(`object`: I): O {
        return `object` as Int? as O
    }
}
