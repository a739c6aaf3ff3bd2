/*
 * Keeps only the map from validator setting type to integer out of its pair with a Boolean; the
 * Boolean is discarded and the map returned unchanged.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator

internal object VideoSettingsViewModelClosure2 : Function<Pair<Map<VideoSettingsValidator.Setting.Type, Int>, Boolean>, Map<VideoSettingsValidator.Setting.Type, Int>> {
    override fun apply(input: Pair<Map<VideoSettingsValidator.Setting.Type, Int>, Boolean>) = input.first
}
