/*
 * A no-op object of the () -> Unit type used when bulk mode ends.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

internal object AssetsGridAdapterOnBulkModeEndedClosure : () -> Unit {
    override fun invoke() {
    }
}
