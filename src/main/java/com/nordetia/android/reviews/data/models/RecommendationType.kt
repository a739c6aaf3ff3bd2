/*
 * Enumerates three recommendation values: positive, neutral and negative.
 */
package com.nordetia.android.reviews.data.models

enum class RecommendationType {
    POSITIVE, NEUTRAL, NEGATIVE
}
