package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.common.livedata.Event

class ComposeViewModelSpecialInlinedSwitchMapClosure29(private val model: ComposeViewModel) : Function<Event<*>, LiveData<Boolean?>> {
	override fun apply(mediaPickerEvent: Event<*>): LiveData<Boolean?>{
		// Consumes the click event; when the asset library isn't allowed the media picker is opened right away
		return Transformations.map(model.allowsAssetLibrary) { allowsLibrary: Boolean ->
			val event = mediaPickerEvent.contentIfNotHandled
			var data: Boolean? = null
			if (event != null) {
				if (allowsLibrary) {
					data = allowsLibrary
				} else {
					model.invokeMediaPickerEvent()
				}
			}
			data
		}
	}
}
