/*
 * Reduces a category option paired with a list of category options to that option alone,
 * discarding the list.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.settings.domain.Option

internal object VideoSettingsViewModelClosure1x6 : Function<Pair<Option.Category, List<Option.Category>>, Option.Category> {
    override fun apply(input: Pair<Option.Category, List<Option.Category>>) = input.first
}
