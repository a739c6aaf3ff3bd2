/*
 * One-shot filter navigation events: step back once, or close the filter.
 */
package com.nordetia.android.legacy.assetlibrary.filter.view.uievent

sealed class AssetFilterUIEvent {

    object NavigateBackOnce : AssetFilterUIEvent()

    object DismissFilter : AssetFilterUIEvent()
}
