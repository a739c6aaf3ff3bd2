/*
 * Immutable value holder for a user's identity, contact and online-status data.
 */
package com.nordetia.android.reviews.data.models

/**
 * Only id and online are required; the names, initials, image and email can all be null.
 */
data class ReviewUserDataModel(val id: Int,
                               val firstName: String?,
                               val lastName: String?,
                               val initials: String?,
                               val image: String?,
                               val email: String?,
                               val online: Boolean)
