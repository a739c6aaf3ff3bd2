/*
 * Names three save states, Unsaved, Saving and Saved; nothing here enforces their order.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

internal enum class SavedState {
    Unsaved,
    Saving,
    Saved
}
