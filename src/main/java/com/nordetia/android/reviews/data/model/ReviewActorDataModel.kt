/*
 * Actor identity in which every field, including id and cpId, may be null.
 */
package com.nordetia.android.reviews.data.model

data class ReviewActorDataModel(
    val actorType: String?,
    val id: String?,
    val cpId: Int?,
    val networkId: Int?
)
