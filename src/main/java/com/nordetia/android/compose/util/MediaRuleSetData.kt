/*
 * Pairs a media picker rule set with nullable errors kept separately for videos and images.
 */
package com.nordetia.android.compose.util

import com.nordetia.android.compose.util.validator.Error
import com.nordetia.mediapicker.rules.MediaPickerRuleSet

data class MediaRuleSetData(
    val mediaRuleSet: MediaPickerRuleSet,
    val videoError: Error?,
    val imageError: Error?
)
