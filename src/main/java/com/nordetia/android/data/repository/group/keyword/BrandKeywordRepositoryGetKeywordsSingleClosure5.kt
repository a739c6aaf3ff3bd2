/*
 * Flattens a list of keyword entities into an Observable that emits them one at a time, as a
 * Function an Rx operator can apply.
 */
package com.nordetia.android.data.repository.group.keyword

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object BrandKeywordRepositoryGetKeywordsSingleClosure5 :
  Function<List<BrandKeywordEntity>, ObservableSource<out BrandKeywordEntity>> {
  /**
   * Items arrive in list order and the stream then completes; an empty list completes without
   * emitting.
   */
  override fun apply(it: List<BrandKeywordEntity>): ObservableSource<out BrandKeywordEntity> =
    it.toObservable()
}
