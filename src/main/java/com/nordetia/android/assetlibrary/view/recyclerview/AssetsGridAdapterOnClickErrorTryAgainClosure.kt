/*
 * A no-op object of the () -> Unit type used for error-row retry.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

internal object AssetsGridAdapterOnClickErrorTryAgainClosure : () -> Unit {
    override fun invoke() {
    }

}
