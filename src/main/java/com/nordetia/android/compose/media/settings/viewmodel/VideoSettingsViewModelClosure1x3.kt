/*
 * Reduces a pair of a privacy option list and an integer to the list, ignoring the integer.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.settings.domain.Option

internal object VideoSettingsViewModelClosure1x3 : Function<Pair<List<Option.Privacy>, Int>, List<Option.Privacy>> {
    override fun apply(input: Pair<List<Option.Privacy>, Int>) = input.first
}
