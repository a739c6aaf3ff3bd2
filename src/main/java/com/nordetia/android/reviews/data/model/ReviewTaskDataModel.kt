/*
 * Immutable review task record where either the taskedBy or taskedFor user may be null.
 */
package com.nordetia.android.reviews.data.model

data class ReviewTaskDataModel (
    val taskId: Int,
    val createdData: Long,
    val taskedBy: ReviewUserDataModel?,
    val taskedFor: ReviewUserDataModel?,
)
