/*
 * Wraps the view model's onAssetClicked as a two-argument function bound to one
 * AssetLibraryViewModel. An adapter can pass a tapped asset and its view-and-name pairs straight
 * through.
 */
package com.nordetia.android.assetlibrary.view

import android.view.View

import androidx.core.util.Pair

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetLibraryFragmentSetupAdaptersClosure1x1(model: AssetLibraryViewModel) :
        FunctionReferenceImpl(2, model, AssetLibraryViewModel::class.java, "onAssetClicked", "onAssetClicked(Lcom/nordetia/android/assetlibrary/repository/db/models/AssetEntityDTO;Ljava/util/List;)V", 0),
        Function2<AssetEntityDTO, List<Pair<View, String>>, Unit> {
    /**
     * The receiver is the model given to the constructor, so this cast matches the bound type.
     */
    override fun invoke(p1: AssetEntityDTO, p2: List<Pair<View, String>>) {
        (receiver as AssetLibraryViewModel).onAssetClicked(p1, p2)
    }
}
