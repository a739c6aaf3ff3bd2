package com.nordetia.android.legacy.assetlibrary.viewmodel

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

// Orders assets by the position in which they were selected
class AssetLibraryViewModelOnClickAttachInvokeSuspendInlinedSortedByClosure1x1<T> : Comparator<T> {
    /**
     * Casts both sides to AssetEntityDTO, so sorting any other element type throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as AssetEntityDTO).selectedOrder, (b as AssetEntityDTO).selectedOrder)
}
