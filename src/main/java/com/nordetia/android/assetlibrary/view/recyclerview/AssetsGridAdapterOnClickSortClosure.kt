/*
 * A no-op object of the () -> Unit type used for sort clicks.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

internal object AssetsGridAdapterOnClickSortClosure : () -> Unit {
    override fun invoke() {
    }
}
