/*
 * Turns a list into a Single of its size; for example, three ids give 3 and an empty list gives 0.
 */
package com.nordetia.android.assetlibrary.repository.api

import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object AssetApiWrapperDownloadAssetsClosure3 : Function<List<Int>, SingleSource<out Int>> {
    override fun apply(t: List<Int>): SingleSource<out Int> {
        return t.size.toSingle()
    }
}
