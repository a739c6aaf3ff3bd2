/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory, read from
 * the activity on each call and not captured at construction.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class SentMessageDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
