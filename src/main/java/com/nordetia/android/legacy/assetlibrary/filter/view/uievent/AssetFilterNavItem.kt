/*
 * Closed set of filter screens, each carrying the string resource for its title; only Tags carries
 * data: the enabled tags and whether all must match.
 */
package com.nordetia.android.legacy.assetlibrary.filter.view.uievent

import com.nordetia.android.R
import com.nordetia.android.legacy.models.Tag

sealed class AssetFilterNavItem(
    val titleResId: Int,
) {

    object Digest : AssetFilterNavItem(R.string.filters)

    class Tags(
        val enabledTags: List<Tag>,
        val matchAll: Boolean,
    ) : AssetFilterNavItem(R.string.message_tags)

    object Authors : AssetFilterNavItem(R.string.authors)

    object Type : AssetFilterNavItem(R.string.asset_type)
}
