/*
 * Maps an ownership option paired with a list of ownership options to the option alone, dropping
 * the list.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.settings.domain.Option

internal object VideoSettingsViewModelClosure1x10 : Function<Pair<Option.Ownership, List<Option.Ownership>>, Option.Ownership> {
    override fun apply(input: Pair<Option.Ownership, List<Option.Ownership>>) = input.first
}
