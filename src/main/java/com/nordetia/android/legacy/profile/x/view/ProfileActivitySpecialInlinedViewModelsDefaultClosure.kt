/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, so view model creation can
 * stay lazy.
 */
package com.nordetia.android.legacy.profile.x.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ProfileActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
