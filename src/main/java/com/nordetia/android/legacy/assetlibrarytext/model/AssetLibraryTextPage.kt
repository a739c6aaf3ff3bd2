/*
 * Pairs one page of text assets with its paging metadata. Missing items default to an empty list,
 * and missing meta defaults to all -1 counts.
 */
package com.nordetia.android.legacy.assetlibrarytext.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AssetLibraryTextPage(
        @JsonProperty("items")
        var assetLibraryTexts: List<AssetLibraryText> = listOf(),
        @JsonProperty("meta")
        var assetLibraryTextMetaData: AssetLibraryTextMetaData = AssetLibraryTextMetaData())
