/*
 * Maps a single keyword entity to its DTO and hands it back as an ObservableSource using the app's
 * toObservable extension.
 */
package com.nordetia.android.data.repository.group.keyword

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.extensions.toObservable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object BrandKeywordRepositoryGetKeywordsSingleClosure6 :
  Function<BrandKeywordEntity, ObservableSource<out BrandKeywordDTO>> {
  /**
   * The DTO is built inside apply, so conversion happens when apply is called, not on
   * subscription.
   */
  override fun apply(it: BrandKeywordEntity): ObservableSource<out BrandKeywordDTO> =
    BrandKeywordExtensions.toDTO(it).toObservable()
}
