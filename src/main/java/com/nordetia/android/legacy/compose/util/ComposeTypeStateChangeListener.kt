/*
 * Callback through which the compose type dropdown reports the type the user picked.
 */
package com.nordetia.android.legacy.compose.util

import com.nordetia.android.legacy.compose.repository.domain.ComposeType

interface ComposeTypeStateChangeListener {
    fun onComposeTypeChanged(composeType: ComposeType)
}
