/*
 * Wraps the view model's onClickOverflowMenuItem as a two-argument function bound to one
 * AssetLibraryViewModel. An adapter hands over the asset whose overflow menu was used, along with
 * its view-and-name pairs.
 */
package com.nordetia.android.assetlibrary.view

import android.view.View

import androidx.core.util.Pair

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AssetLibraryFragmentSetupAdaptersClosure1x2(model: AssetLibraryViewModel) :
        FunctionReferenceImpl(2, model, AssetLibraryViewModel::class.java, "onClickOverflowMenuItem", "onClickOverflowMenuItem(Lcom/nordetia/android/assetlibrary/repository/db/models/AssetEntityDTO;Ljava/util/List;)V", 0),
        Function2<AssetEntityDTO, List<Pair<View, String>>, Unit> {
    /**
     * Both arguments are forwarded unchanged to the model passed to the constructor.
     */
    override fun invoke(p1: AssetEntityDTO, p2: List<Pair<View, String>>) {
        (receiver as AssetLibraryViewModel).onClickOverflowMenuItem(p1, p2)
    }
}
