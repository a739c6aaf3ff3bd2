/*
 * Converts keyword entities to DTOs ordered by name.
 */
package com.nordetia.android.data.repository.group.keyword

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

class BrandKeywordRepositoryGetKeywordsLiveDataInlinedSwitchMapLambda2x1 : Function<List<BrandKeywordEntity>, List<BrandKeywordDTO>> {
  override fun apply(input: List<BrandKeywordEntity>): List<BrandKeywordDTO> {
    // Conversion comes before sorting because the comparator reads DTO names. sortedWith is
    // stable, so DTOs with equal names keep their input order.
    return input
      .map { BrandKeywordExtensions.toDTO(it) }
      .sortedWith(KeywordNameComparator())
  }
}
