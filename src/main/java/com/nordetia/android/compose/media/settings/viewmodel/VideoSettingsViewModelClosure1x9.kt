/*
 * Reduces a pair of an ownership option list and an integer to the list, ignoring the integer.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.settings.domain.Option

internal object VideoSettingsViewModelClosure1x9 : Function<Pair<List<Option.Ownership>, Int>, List<Option.Ownership>> {
    override fun apply(input: Pair<List<Option.Ownership>, Int>) = input.first
}
