/*
 * Defines one-off filter navigation events: closing the filter or going back one step.
 */
package com.nordetia.android.assetlibrary.filter.view.uievent

sealed class AssetFilterUIEvent {
    object DismissFilter : AssetFilterUIEvent()
    object NavigateBackOnce : AssetFilterUIEvent()
}
