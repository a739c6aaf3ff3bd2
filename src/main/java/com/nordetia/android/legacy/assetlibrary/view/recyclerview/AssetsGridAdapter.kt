package com.nordetia.android.legacy.assetlibrary.view.recyclerview

/**
 * Positions are shifted by one to leave room for a leading row.
 */
private const val INDEX_OFFSET = 1
