/*
 * Returns the nullable validator hint it receives unchanged, so null maps to null and any hint to
 * itself.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator

internal object VideoSettingsViewModelTitleHintClosure : Function<VideoSettingsValidator.Hint?, VideoSettingsValidator.Hint?> {
    override fun apply(input: VideoSettingsValidator.Hint?) = input
}
