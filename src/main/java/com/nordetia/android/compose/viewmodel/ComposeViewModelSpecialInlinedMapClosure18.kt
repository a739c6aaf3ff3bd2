/*
 * Passes its input through unchanged, typed as a nullable Resource, so null stays null.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.publishing.util.Resource

class ComposeViewModelSpecialInlinedMapClosure18<I, O> : Function<I, O> {
    override fun apply(resource: I): O {
        return resource as Resource<*>? as O
    }
}
