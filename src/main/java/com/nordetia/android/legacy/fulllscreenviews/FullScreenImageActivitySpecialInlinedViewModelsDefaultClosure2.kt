/*
 * Exposes a ComponentActivity's ViewModelStore as a no-argument function, reading the store only
 * when invoked, not at construction.
 */
package com.nordetia.android.legacy.fulllscreenviews

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FullScreenImageActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
