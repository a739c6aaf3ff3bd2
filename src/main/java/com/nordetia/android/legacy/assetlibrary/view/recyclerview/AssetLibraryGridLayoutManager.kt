package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class AssetLibraryGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    // predictive item animations are turned off for the grid
    override fun supportsPredictiveItemAnimations() = false

}
