package com.nordetia.android.compose.viewmodel

import android.net.Uri

import androidx.arch.core.util.Function

import com.nordetia.android.compose.media.upload.model.dao.VideoContent

class ComposeViewModelSpecialInlinedSwitchMapLambda30x1(val uri: Uri?) : Function<VideoContent?, Boolean> {
	override fun apply(videoContent: VideoContent?): Boolean {
		// Without video content, a uri alone counts as present
		return videoContent?.isNotEmpty() ?: (uri != null)
	}
}
