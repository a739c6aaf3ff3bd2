/*
 * Wraps five captured values in a no-argument function object whose invoke passes them, in the
 * same order, to footerContainerLambda and returns its Unit result.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details

import android.content.Context

import androidx.compose.runtime.MutableState


import kotlinx.coroutines.CoroutineScope

class SentDetailsFooterContainerLambda1(
    val callback: (Any) -> Unit,
    val dismiss: () -> Unit,
    val context: Context,
    val scope: CoroutineScope,
    val state: MutableState<PostingTargetFilter>
) : Function0<Unit> {
    override fun invoke() {
        return footerContainerLambda(
            callback,
            dismiss,
            context,
            scope,
            state
        )
    }
}
