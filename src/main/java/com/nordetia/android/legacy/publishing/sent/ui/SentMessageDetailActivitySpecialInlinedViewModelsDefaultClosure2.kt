/*
 * Zero-argument function that returns the given activity's ViewModelStore, reading it from the
 * activity each time it is invoked.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class SentMessageDetailActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
