/*
 * Groups toolbar button visibility with the current asset position and total.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view

data class ToolbarActionsData(
    val showBackButton: Boolean,
    val showDoneButton: Boolean,
    val currentAssetPosition: Int,
    val totalAssets: Int
)
