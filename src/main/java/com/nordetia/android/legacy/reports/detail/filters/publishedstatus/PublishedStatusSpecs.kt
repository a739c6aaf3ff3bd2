/*
 * Requires each published status to supply a drawable icon resource and a string name resource.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface PublishedStatusSpecs {
    @DrawableRes
    fun iconDrawableRes(): Int

    @StringRes
    fun nameStringRes(): Int
}
