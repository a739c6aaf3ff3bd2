/*
 * Immutable review user record; every field except id and online may be null.
 */
package com.nordetia.android.reviews.data.model

data class ReviewUserDataModel(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val initials: String?,
    val image: String?,
    val email: String?,
    val online: Boolean,
)
