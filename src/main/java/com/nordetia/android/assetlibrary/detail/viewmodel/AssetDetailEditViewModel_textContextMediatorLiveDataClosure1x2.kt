/*
 * Publishes an observed asset context's entries as one capitalized label, joined like the
 * asset-based observer's label but without its IDLE or text-type checks.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.repository.db.models.AssetContext

internal class AssetDetailEditViewModel_textContextMediatorLiveDataClosure1x2(private val liveData: MediatorLiveData<String?>) : Observer<AssetContext> {
    override fun onChanged(context: AssetContext) {
        if (context.contexts.size == 1) {
            liveData.value = context.contexts.first().capitalize()
        } else {
            // Every entry except the last gets a trailing " & ", so an empty list yields an empty
            // string.
            val builder = StringBuilder()
            context.contexts.forEachIndexed { index, value ->
                if (index < context.contexts.size - 1) {
                    builder.append("${value.capitalize()} & ")
                } else {
                    builder.append(value.capitalize())
                }
            }
            liveData.value = builder.toString()
        }
    }
}
