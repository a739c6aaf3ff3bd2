/*
 * Supplies the activity's default ViewModelProvider.Factory when called; reading the property
 * inside invoke defers the lookup until the producer runs rather than when it is built.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

/**
 * FactoryProducer for instantiation of AssetDetailViewModel
 *
 */
class AssetDetailActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
