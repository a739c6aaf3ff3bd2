package com.nordetia.android.legacy.assetlibrary.upload.view

/**
 * Argument key for the adapter position passed to this fragment.
 */
private const val EXTRA_ADAPTER_POSITION_INDEX = "extra_adapter_position_index"
