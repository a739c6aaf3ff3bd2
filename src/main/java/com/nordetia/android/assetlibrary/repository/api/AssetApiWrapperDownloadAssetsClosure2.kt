/*
 * Filter predicate that lets through every value except the -1 marker.
 */
package com.nordetia.android.assetlibrary.repository.api

import io.reactivex.functions.Predicate

// -1 marks a failed download
internal object AssetApiWrapperDownloadAssetsClosure2 : Predicate<Int> {
    override fun test(t: Int): Boolean {
        return t != -1
    }
}
