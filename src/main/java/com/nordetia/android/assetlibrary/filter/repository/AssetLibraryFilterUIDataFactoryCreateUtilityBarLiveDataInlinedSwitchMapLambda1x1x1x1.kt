/*
 * Callback that writes each received string into queryLiveData with setValue, so it must be called
 * on the main thread.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.lifecycle.MutableLiveData

internal class AssetLibraryFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapLambda1x1x1x1(
    private val query: String,
    private val queryLiveData: MutableLiveData<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        queryLiveData.value = it
    }
}
