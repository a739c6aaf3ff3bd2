/*
 * Passes its input through unchanged, typed as nullable video content, so null maps to null.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.upload.model.dao.VideoContent

class ComposeViewModelSpecialInlinedMapClosure19<I, O> : Function<I, O> {
    override fun apply(content: I): O {
        return content as VideoContent? as O
    }
}
