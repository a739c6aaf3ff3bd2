/*
 * Runs a mention filter over the lookup text carried by one event and returns the resulting
 * suggestion phrase LiveData.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.compose.mention.util.MentionableFilter
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionLookupText
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionPhrase

class ComposeViewModelSpecialInlinedSwitchMapLambda20x1(
    val event: Event<SuggestionLookupText>
) : Function<MentionableFilter?, LiveData<SuggestionPhrase?>> {
    override fun apply(filter: MentionableFilter?): LiveData<SuggestionPhrase?> {
        // If getContentIfNotHandled returns null, or the filter is null, an absent LiveData comes
        // back. Otherwise the text, startIndex and count of the lookup text are passed to
        // performFilteringLiveData.
        return event.getContentIfNotHandled()?.run {
            filter?.performFilteringLiveData(text, startIndex, count) ?: AbsentLiveData.create()
        } ?: AbsentLiveData.create()
    }


}
