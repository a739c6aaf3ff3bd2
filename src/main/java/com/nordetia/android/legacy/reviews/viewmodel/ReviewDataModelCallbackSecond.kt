/*
 * A second do-nothing callback that takes a review model and ignores it.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.reviews.data.model.ReviewDataModel

internal object ReviewDataModelCallbackSecond : (ReviewDataModel) -> Unit {
    override fun invoke(review: ReviewDataModel) {}
}
