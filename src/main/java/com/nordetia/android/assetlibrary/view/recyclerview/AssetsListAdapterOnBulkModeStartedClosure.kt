/*
 * A no-op object of the () -> Unit type used when bulk mode starts.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

internal object AssetsListAdapterOnBulkModeStartedClosure : () -> Unit {
    override fun invoke() {
    }

}
