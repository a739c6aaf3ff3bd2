/*
 * Turns a media picker click event into the asset rule set for the current media-attachment
 * permission: each change of allowsMediaAttachment asks the factory for a new rule set source, and
 * each rule set it emits is checked against the event.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event

class ComposeViewModelSpecialInlinedSwitchMapClosure33(private val model: ComposeViewModel) : Function<Event<*>, LiveData<AssetRuleSet?>> {
	override fun apply(mediaPickerEvent: Event<*>): LiveData<AssetRuleSet?>{
		// A null permission is passed to the factory as false.
		return Transformations.switchMap(model.allowsMediaAttachment) { allowsAttachment: Boolean? ->
			Transformations.switchMap(model.mediaRuleSetFactory.getAssetRuleSet(allowsAttachment ?: false)) { assetRuleSet: AssetRuleSet? ->
				var rulesData: LiveData<AssetRuleSet?>? = null;
				// the rule set is only delivered for a click that hasn't been handled yet
				if (mediaPickerEvent.contentIfNotHandled != null) {
					rulesData = MutableLiveData(assetRuleSet);
				} else {
					// Once the click has been handled, an AbsentLiveData is returned in place of
					// the rule set.
					rulesData = AbsentLiveData.create<AssetRuleSet?>();
				}
				return@switchMap rulesData
			}
		}
	}


}
