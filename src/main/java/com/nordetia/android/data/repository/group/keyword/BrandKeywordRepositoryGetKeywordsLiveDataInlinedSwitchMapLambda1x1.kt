/*
 * Maps an entity list to a DTO list in the same order, calling toDTO once per element.
 */
package com.nordetia.android.data.repository.group.keyword

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

class BrandKeywordRepositoryGetKeywordsLiveDataInlinedSwitchMapLambda1x1 : Function<List<BrandKeywordEntity>, List<BrandKeywordDTO>> {
  /**
   * An empty input gives an empty list.
   */
  override fun apply(input: List<BrandKeywordEntity>): List<BrandKeywordDTO> =
    input.map { BrandKeywordExtensions.toDTO(it) }
}
