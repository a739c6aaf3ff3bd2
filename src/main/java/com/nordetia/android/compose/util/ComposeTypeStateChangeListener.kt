/*
 * Receives compose-type picks and dropdown open and close events reported by
 * ComposeTypeViewManager.
 */
package com.nordetia.android.compose.util

import com.nordetia.android.compose.repository.domain.ComposeType

interface ComposeTypeStateChangeListener {
    fun onComposeTypeChanged(composeType: ComposeType)

    fun onDropdownOpened()

    fun onDropdownClosed()
}
