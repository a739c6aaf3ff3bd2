/*
 * Exposes an activity's default view-model factory as a no-argument function, reading the factory
 * from the activity only when invoked rather than at construction.
 */
package com.nordetia.android.legacy.fulllscreenviews

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of a [ComponentActivity].
 */
class FullScreenImageActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
