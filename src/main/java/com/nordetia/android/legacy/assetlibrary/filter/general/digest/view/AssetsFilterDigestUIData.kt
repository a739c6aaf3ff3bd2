/*
 * Defines the three closed row kinds of the filter digest list, each holding a title and subtitle
 * to show.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view

sealed class AssetsFilterDigestUIData {
    data class Authors(val title: String, val subTitle: String) : AssetsFilterDigestUIData()
    data class Tags(val title: String, val subTitle: String) : AssetsFilterDigestUIData()
    data class Types(val title: String, val subTitle: String) : AssetsFilterDigestUIData()
}
