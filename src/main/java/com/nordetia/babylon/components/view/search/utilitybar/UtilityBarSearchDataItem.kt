/*
 * Holds the values for a utility bar that carries a search field, with defaults for every property
 * except the hint and cancel title, and no-op lambdas as the default callbacks.
 */
package com.nordetia.babylon.components.view.search.utilitybar

import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.util.Label

/**
 * Query, hint, labels and callbacks are vars, so they can be reassigned after creation, while the
 * bar properties are fixed. As a data class, equality and copy cover all sixteen properties,
 * including the lambdas.
 */
data class UtilityBarSearchDataItem(
    override var hint: String?,
    override var cancelTitle: String,
    override var onQueryChanged: (queryString: String) -> Unit = {},
    override var onQuerySubmitted: (queryString: String) -> Unit = {},
    override var onFocusChanged: (isFocused: Boolean) -> Unit = {},
    override var query: String? = "",
    override val onClick: () -> Unit = {},
    override val title: String = "",
    override val viewId: Int = -1,
    override val iconResId: Int? = null,
    override val isEnabled: Boolean = true,
    override val isActive: Boolean = false,
    override val activeColorId: Int = R.color.green_700,
    override val activeColorBackgroundId: Int = R.color.green_100,
    override var hintLabel: Label? = null,
    override var cancelTitleLabel: Label? = null
) : UtilityBarSearchData
