/*
 * Forwards an asset and its view-and-name pairs to onClickOverflowMenuItem on the view model bound
 * at construction, as a two-argument function an adapter can call.
 */
package com.nordetia.android.assetlibrary.view

import android.view.View

import androidx.core.util.Pair

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetLibraryFragmentSetupAdaptersClosure2x2(model: AssetLibraryViewModel) :
        FunctionReferenceImpl(2, model, AssetLibraryViewModel::class.java, "onClickOverflowMenuItem", "onClickOverflowMenuItem(Lcom/nordetia/android/assetlibrary/repository/db/models/AssetEntityDTO;Ljava/util/List;)V", 0),
        Function2<AssetEntityDTO, List<Pair<View, String>>, Unit> {
    /**
     * The cast targets the model given to the constructor, and nothing is changed before the call.
     */
    override fun invoke(p1: AssetEntityDTO, p2: List<Pair<View, String>>) {
        (receiver as AssetLibraryViewModel).onClickOverflowMenuItem(p1, p2)
    }
}
