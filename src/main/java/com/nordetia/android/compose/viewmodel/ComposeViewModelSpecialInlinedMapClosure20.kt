/*
 * Passes its input through unchanged as a nullable HashMap, so null maps to null.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

class ComposeViewModelSpecialInlinedMapClosure20<I, O> : Function<I, O> {
    override fun apply(hashMap: I): O {
        return hashMap as HashMap<*, *>? as O
    }
}
