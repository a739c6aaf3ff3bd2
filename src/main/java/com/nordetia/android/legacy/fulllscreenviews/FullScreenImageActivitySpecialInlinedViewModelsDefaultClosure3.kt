/*
 * Produces the CreationExtras for a view-model lookup: a caller-supplied producer wins when
 * present, and the activity's default extras are used when the producer is null.
 */
package com.nordetia.android.legacy.fulllscreenviews

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FullScreenImageActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
