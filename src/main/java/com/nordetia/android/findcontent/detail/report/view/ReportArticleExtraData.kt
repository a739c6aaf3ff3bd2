/*
 * Bundles the article and its subcategories into one Parcelable, so the report fragment can keep
 * both under a single argument key.
 */
package com.nordetia.android.findcontent.detail.report.view

import android.os.Parcelable
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class ReportArticleExtraData(
    val article: ArticleDTO,
    val subCategories: List<SubCategoryDTO>,
) : Parcelable
