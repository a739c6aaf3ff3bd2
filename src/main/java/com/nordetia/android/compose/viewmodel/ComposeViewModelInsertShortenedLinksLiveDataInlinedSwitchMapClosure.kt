/*
 * Turns a one-shot shorten-links event into LiveData of rewritten text. Once the event is
 * consumed, the non-bitly links in the current text are fetched for the selected distinct network
 * types, fetching again when those change. Each response is mapped into TextData carrying the
 * shortened URLs.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.compose.domain.TextData

class ComposeViewModelInsertShortenedLinksLiveDataInlinedSwitchMapClosure(
    val viewModel: ComposeViewModel,
    val textData: TextData
) :
    Function<Any, LiveData<*>> {
    override fun apply(shortenedEvent: Any?): LiveData<*> {
        (shortenedEvent as Event<*>).getContentIfNotHandled()?.let {
            val links = this.viewModel.linkUtil.extractNonBitlyLinks( this.textData.text.toString() )
            return Transformations.map(Transformations.switchMap(
                viewModel.publishingManager.profileRepository.selectedDistinctNetworkTypes as LiveData<Any?>,
                ShortenedLinksFetchFunction(links, this)
            ), ShortenedLinksTextFunction(  this))
        } ?: return AbsentLiveData.create<TextData>()
    }
}
