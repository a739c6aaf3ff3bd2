package com.nordetia.android.reviews.data.model

import com.nordetia.android.core.models.engagement.RecommendationTypeCDTO

/**
 * The when has no else, so adding a RecommendationTypeCDTO constant breaks compilation until it is
 * mapped here.
 */
internal fun RecommendationTypeCDTO.toRecommendationType(): RecommendationType =
    when (this) {
        RecommendationTypeCDTO.POSITIVE -> RecommendationType.POSITIVE
        RecommendationTypeCDTO.NEUTRAL -> RecommendationType.NEUTRAL
        RecommendationTypeCDTO.NEGATIVE -> RecommendationType.NEGATIVE
    }
