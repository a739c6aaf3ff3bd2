/*
 * Holds toolbar state: back and done button visibility, plus asset position and total.
 */
package com.nordetia.android.assetlibrary.upload.view

data class ToolbarActionsData(
    val showBackButton: Boolean,
    val showDoneButton: Boolean,
    val currentAssetPosition: Int,
    val totalAssets: Int
)
