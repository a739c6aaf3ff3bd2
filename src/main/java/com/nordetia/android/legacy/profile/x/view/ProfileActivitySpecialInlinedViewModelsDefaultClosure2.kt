/*
 * Returns the activity's ViewModelStore, so view models created with it live in the activity's
 * store.
 */
package com.nordetia.android.legacy.profile.x.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ProfileActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
