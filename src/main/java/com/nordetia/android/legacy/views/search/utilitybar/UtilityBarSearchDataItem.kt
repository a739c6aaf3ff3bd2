/*
 * Bundles a utility bar search field's text, labels, callbacks and display settings into one
 * UtilityBarSearchData value; the hint, query, cancel title, labels and callbacks are var, so they
 * can be reassigned after creation.
 */
package com.nordetia.android.legacy.views.search.utilitybar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.nordetia.android.R
import com.nordetia.android.legacy.util.Label

/**
 * Callbacks default to no-op lambdas, so callers can invoke them without checks. The generated
 * equals compares lambdas by identity, so two items are unequal unless they hold the same lambda
 * objects.
 */
data class UtilityBarSearchDataItem(
    override var hint: String?,
    override var cancelTitle: String,
    override var onQueryChanged: (query: String) -> Unit = {},
    override var onQuerySubmitted: (query: String) -> Unit = {},
    override var onFocusChanged: (focused: Boolean) -> Unit = {},
    override var query: String? = "",
    override val onClick: () -> Unit = {},
    override val title: String = "",
    override val viewId: Int = -1,
    @DrawableRes override val iconResId: Int? = null,
    override val isEnabled: Boolean = true,
    override val isActive: Boolean = false,
    @ColorRes override val activeColorId: Int = R.color.green_700,
    @ColorRes override val activeColorBackgroundId: Int = R.color.green_100,
    override var hintLabel: Label? = null,
    override var cancelTitleLabel: Label? = null,
) : UtilityBarSearchData
