/*
 * Maps each task type to a stored key, a title string and an icon drawable; get turns a stored key
 * back into a type.
 */
package com.nordetia.android.legacy.tasks.filter.repository.model

import com.nordetia.android.R

enum class TaskType(val key: String, val titleResId: Int, val iconResId: Int) {
    GENERAL(
        key = "general",
        titleResId = R.string.general,
        iconResId = R.drawable.ic_pushpin_filled
    ),
    LEADS(
        key = "leads",
        titleResId = R.string.leads,
        iconResId = R.drawable.ic_ads_filled
    ),
    SUPPORT(
        key = "support",
        titleResId = R.string.support_title,
        iconResId = R.drawable.ic_headset
    );

    companion object {
        @JvmStatic
        fun get(key: String): TaskType =
            when (key) {
                SUPPORT.key -> SUPPORT
                LEADS.key -> LEADS
                else -> GENERAL
            }
    }
}
