/*
 * Immutable review tag record that gets equals, hashCode and copy from being a data class.
 */
package com.nordetia.android.reviews.data.model

data class ReviewTagsDataModel (
    val id: Int,
    val tagger: Int,
    val text: String,
    val type: Int,
)
