package com.nordetia.android.legacy.reports.detail.viewmodel

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO

/**
 * @param allBrandKeywords All configured brand keywords for this brand
 */
data class SelectedBrandKeywords(
    val selectedBrandKeywords: Set<BrandKeywordDTO>,
    val allBrandKeywords: Set<BrandKeywordDTO>,
    val allSelected: Boolean
)
