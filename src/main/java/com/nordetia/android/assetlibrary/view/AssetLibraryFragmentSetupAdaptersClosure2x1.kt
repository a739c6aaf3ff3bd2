/*
 * Forwards a tapped asset and its list of view-and-name pairs to onAssetClicked on the view model
 * bound at construction, as a two-argument function.
 */
package com.nordetia.android.assetlibrary.view

import android.view.View

import androidx.core.util.Pair

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetLibraryFragmentSetupAdaptersClosure2x1(model: AssetLibraryViewModel) :
        FunctionReferenceImpl(2, model, AssetLibraryViewModel::class.java, "onAssetClicked", "onAssetClicked(Lcom/nordetia/android/assetlibrary/repository/db/models/AssetEntityDTO;Ljava/util/List;)V", 0),
        Function2<AssetEntityDTO, List<Pair<View, String>>, Unit> {
    /**
     * The receiver is that bound model, so the cast matches and both arguments pass through
     * unchanged.
     */
    override fun invoke(p1: AssetEntityDTO, p2: List<Pair<View, String>>) {
        (receiver as AssetLibraryViewModel).onAssetClicked(p1, p2)
    }
}
