package com.nordetia.android.assetlibrary.view.recyclerview

/**
 * Shift of one applied between positions in this file; keep it in step with the same constant in
 * AssetsListAdapter.kt.
 */
private const val INDEX_OFFSET = 1
