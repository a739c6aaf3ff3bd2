/*
 * Supplies the activity's default ViewModelProvider.Factory by reading the property on each call.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Holds only the activity, so nothing is read until invoke runs.
 */
class AssetLibraryActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
