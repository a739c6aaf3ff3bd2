/*
 * Flattens each emitted list of tags into an observable that emits every tag in list order, for
 * use as an RxJava flatMap step.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.models.Tag
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object InboxConfigRepositoryBulkSelectTagsClosure1x3 : Function<List<Tag>, ObservableSource<out Tag>> {
  override fun apply(it: List<Tag>): ObservableSource<out Tag> {
    return it.toObservable()
  }
}
