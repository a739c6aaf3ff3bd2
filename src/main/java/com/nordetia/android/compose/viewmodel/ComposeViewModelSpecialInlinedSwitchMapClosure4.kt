/*
 * Builds the composed text state from a text update: a MediatorLiveData emits the raw text first,
 * then any non-null result from mention insertion or link shortening. Each emission is then
 * enriched with the links extracted from its text and, for a Twitter mention filter, the mentioned
 * screen names. Whichever source emitted last decides which text gets enriched.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.compose.domain.Link
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.mention.util.MentionableFilter
import com.nordetia.android.compose.mention.util.TwitterMentionableFilter

class ComposeViewModelSpecialInlinedSwitchMapClosure4(private val model: ComposeViewModel) : Function<TextData, LiveData<TextData?>> {
	override fun apply(textData: TextData): LiveData<TextData?>{

		val td = MediatorLiveData<TextData?>()

		// the plain text update itself
		td.addSource(MutableLiveData<TextData?>(textData)) { data: TextData? -> td.setValue(data) }


		// Null results from the insertion sources are skipped, so they never overwrite the last
		// text.
		td.addSource(model.insertMentionLiveData(textData)) { data: TextData? ->
			if (data != null) {
				td.setValue(data)
			}
		}
		td.addSource(model.insertShortenedLinksLiveData(textData)) { data: TextData? ->
			if (data != null) {
				td.setValue(data)
			}
		}
		// Links and mentions both come from whichever data the mediator last emitted.
		return Transformations.switchMap(td) { data: TextData? ->
			val links = model!!.linkUtil.extractLinks(data!!.text.toString())
					.map { Link(it, model!!.linkUtil.isBitlyLink(it)) }
			// The enriched copy is rebuilt whenever the mention filter changes, reusing the links
			// found for this emission.
			Transformations.map(model!!.mentionFilterLiveData) { filter: MentionableFilter? ->
				// for Twitter the mentioned screen names are extracted as well
				if (filter is TwitterMentionableFilter) {
					val mentions = model!!.twitterExtractor.extractMentionedScreennamesWithIndices(data!!.text.toString())
					data.copy(mentions = mentions, links = links)
				} else {
					data!!.copy(links = links)
				}
			}
		}
	}

}
