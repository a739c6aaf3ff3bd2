/*
 * A no-op object of the () -> Unit type used for attach clicks.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

internal object AssetsGridAdapterOnAttachClickedClosure : () -> Unit {
    override fun invoke() {
    }

}
