/*
 * Returns the activity's ViewModelStore when called, so the edit ViewModel is stored in, and later
 * found again in, that activity's store.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

/**
 * StoreProducer for instantiation of AssetDetailEditViewModel
 *
 */
class AssetDetailEditActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
