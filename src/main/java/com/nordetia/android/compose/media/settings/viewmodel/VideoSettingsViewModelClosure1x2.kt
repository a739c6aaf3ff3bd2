/*
 * Passes a nullable string LinkedHashSet through unchanged as a read-only nullable Set, so null
 * stays null.
 */
package com.nordetia.android.compose.media.settings.viewmodel

import androidx.arch.core.util.Function

internal object VideoSettingsViewModelClosure1x2 : Function<LinkedHashSet<String>?, Set<String>?> {
    override fun apply(input: LinkedHashSet<String>?): Set<String>? {
        return input
    }
}
