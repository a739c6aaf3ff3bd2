/*
 * Enumerates exactly three recommendation values: positive, neutral and negative.
 */
package com.nordetia.android.reviews.data.model

enum class RecommendationType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
