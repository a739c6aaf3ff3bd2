/*
 * Keeps at most one ListPopupWindow per key of type T for the activity's scope. get returns the
 * cached window or creates and stores a new one, while create always builds a fresh window without
 * caching it.
 */
package com.nordetia.android.common.views

import android.app.Activity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.nordetia.android.application.PerActivity
import javax.inject.Inject

@PerActivity
class ListPopupWindowFactory<T> @Inject constructor(private val context: Activity){

    private val store = HashMap<T, ListPopupWindow>()
    fun get(adapter: ArrayAdapter<String>, type: T, isModal: Boolean = true): ListPopupWindow {
        // On a cache hit the adapter and isModal arguments are ignored, and the window keeps the
        // values from its first creation.
        return if(store.contains(type)) {
            store[type]!!
        } else {
            create(adapter, isModal).apply { store[type] = this }
        }
    }

    fun create(adapter: ArrayAdapter<String>, isModal: Boolean = true): ListPopupWindow {
        return ListPopupWindow(context).apply {
            setAdapter(adapter)
            this.isModal = isModal
        }
    }
}
