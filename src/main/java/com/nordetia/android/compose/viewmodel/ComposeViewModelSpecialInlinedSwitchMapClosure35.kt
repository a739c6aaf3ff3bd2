/*
 * Maps a media picker click event to the media rule set, paired with the factory's latest error
 * message: each error message switches to the rule set source, and each rule set emission checks
 * the event and reports any error through _showErrorMessage.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.compose.domain.Label
import com.nordetia.android.compose.util.MediaRuleSetData

class ComposeViewModelSpecialInlinedSwitchMapClosure35(private val model: ComposeViewModel) : Function<Event<*>, LiveData<MediaRuleSetData?>> {
	override fun apply(mediaPickerEvent: Event<*>): LiveData<MediaRuleSetData?>{
		return Transformations.switchMap(model.mediaRuleSetFactory.getErrorMessage()) { message: Label? ->
			Transformations.map(model.mediaRuleSetFactory.getMediaRuleSet()) { ruleSetData: MediaRuleSetData? ->
				var ruleSetData = ruleSetData
				if (mediaPickerEvent.contentIfNotHandled != null) {
					if (message != null) {
						model!!._showErrorMessage.value = Event(message)
						// no rule set while there is an error
						ruleSetData = null
					}
				} else {
					// A handled event yields null, so only an unhandled click passes the rule set
					// on.
					ruleSetData = null
				}
				ruleSetData
			}
		}
	}


}
