/*
 * Reduces a privacy option paired with a list of privacy options to that option alone, discarding
 * the list.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.settings.domain.Option

internal object VideoSettingsViewModelClosure1x4 : Function<Pair<Option.Privacy, List<Option.Privacy>>, Option.Privacy> {
    override fun apply(input: Pair<Option.Privacy, List<Option.Privacy>>) = input.first
}
