/*
 * Immutable value holder for a review tag's id, tagger, text and type.
 */
package com.nordetia.android.reviews.data.models

data class ReviewTagsDataModel(val id: Int, val tagger: Int, val text: String, val type: Int)
