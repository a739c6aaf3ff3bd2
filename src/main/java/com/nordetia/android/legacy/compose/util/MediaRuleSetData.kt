/*
 * Bundles a media picker rule set with optional errors for video and image.
 */
package com.nordetia.android.legacy.compose.util

import com.nordetia.android.core.photopicker.MediaPickerRuleSet
import com.nordetia.android.legacy.compose.util.validator.Error

data class MediaRuleSetData(val mediaRuleSet: MediaPickerRuleSet, val videoError: Error?, val imageError: Error?)
