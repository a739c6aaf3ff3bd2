/*
 * Contract for header views that bind data with a click listener and an enabled state.
 */
package com.nordetia.android.legacy.compose.view

import android.view.View

interface HeaderView<Data> {
    fun bindHeaderViewData(data: Data, onClickListener: View.OnClickListener)
    fun isEnabled(enabled: Boolean)
}
