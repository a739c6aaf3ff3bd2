/*
 * Lists the filter destinations the user can move between, each carrying the string resource shown
 * as its title.
 */
package com.nordetia.android.assetlibrary.filter.view.uievent

import com.nordetia.android.R

sealed class AssetFilterNavItem(val titleResId: Int) {
    object Digest : AssetFilterNavItem(R.string.filters)
    object Authors : AssetFilterNavItem(R.string.authors)
    object Tags : AssetFilterNavItem(R.string.message_tags)
    object Type : AssetFilterNavItem(R.string.asset_type)
}
