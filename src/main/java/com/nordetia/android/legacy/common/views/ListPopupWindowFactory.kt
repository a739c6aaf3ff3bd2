/*
 * Builds list popups tied to the activity and caches one per key, so get returns the same window
 * for a repeated key, while create always makes a new, uncached one.
 */
package com.nordetia.android.legacy.common.views

import android.app.Activity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow

/**
 * Creates [ListPopupWindow]s and keeps one per type, reusing it on later requests.
 */
@Deprecated("Can be simplified to create ListPopupWindow directly in activity.")
class ListPopupWindowFactory<T>(private val context: Activity) {

    /**
     * Keyed by type; entries are never removed.
     */
    private val store: HashMap<T, ListPopupWindow> = hashMapOf()

    fun get(adapter: ArrayAdapter<String?>, type: T, isModal: Boolean = true): ListPopupWindow {
        val listPopupWindow: ListPopupWindow
        if (store.containsKey(type)) {
            // On a hit, the adapter and isModal passed in are ignored and the stored window keeps
            // its first settings.
            listPopupWindow = store[type]!!
        } else {
            listPopupWindow = create(adapter, isModal)
            store[type] = listPopupWindow
        }
        return listPopupWindow
    }

    fun create(adapter: ArrayAdapter<String?>, isModal: Boolean = true): ListPopupWindow {
        val listPopupWindow: ListPopupWindow = ListPopupWindow(context)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.isModal = isModal
        return listPopupWindow
    }
}
