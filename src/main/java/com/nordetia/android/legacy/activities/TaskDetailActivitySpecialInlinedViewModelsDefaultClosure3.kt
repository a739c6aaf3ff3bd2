/*
 * Yields CreationExtras from the given producer when one was passed, otherwise the activity's
 * default extras. A null producer is the only case that falls back.
 */
package com.nordetia.android.legacy.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TaskDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
