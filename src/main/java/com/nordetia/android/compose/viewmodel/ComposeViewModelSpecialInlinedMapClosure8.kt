/*
 * Passes its input through unchanged as a nullable list of any elements.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

class ComposeViewModelSpecialInlinedMapClosure8<I, O> : Function<I, O> {
    override fun apply(list: I): O {
        return list as List<Any?>? as O
    }
}
