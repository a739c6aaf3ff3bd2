/*
 * Yields true only when there is no retweet metadata, which is fixed at construction, and no link
 * metadata in the emitted value; if either is present the result is false.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.compose.repository.domain.RetweetMetaData

class ComposeViewModelSpecialInlinedSwitchMapLambda27x1(
    val retweetMetaData: RetweetMetaData?
) : Function<LinkMetaData?, Boolean> {
    override fun apply(data: LinkMetaData?): Boolean {
        return retweetMetaData == null && data == null
    }


}
