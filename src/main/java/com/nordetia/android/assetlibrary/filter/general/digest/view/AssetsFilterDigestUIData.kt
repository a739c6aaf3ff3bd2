/*
 * Row models for the filter digest list: three section kinds, each with a title and subtitle, told
 * apart by subclass.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view

sealed class AssetsFilterDigestUIData {

    data class Authors(
        val title: String,
        val subTitle: String
    ): AssetsFilterDigestUIData()

    data class Types(
        val title: String,
        val subTitle: String
    ): AssetsFilterDigestUIData()


    data class Tags(
        val title: String,
        val subTitle: String
    ): AssetsFilterDigestUIData()
}
