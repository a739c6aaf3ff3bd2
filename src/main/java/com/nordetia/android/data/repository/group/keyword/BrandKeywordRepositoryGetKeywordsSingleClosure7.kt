/*
 * An Rx predicate that keeps only keyword DTOs whose type equals the type given to the
 * constructor.
 */
package com.nordetia.android.data.repository.group.keyword

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import io.reactivex.functions.Predicate

internal class BrandKeywordRepositoryGetKeywordsSingleClosure7(private val type: BrandKeywordEntity.Type) :
  Predicate<BrandKeywordDTO> {
  /**
   * The match uses ==, so equals on the DTO's type decides it.
   */
  override fun test(it: BrandKeywordDTO): Boolean = it.type == type
}
