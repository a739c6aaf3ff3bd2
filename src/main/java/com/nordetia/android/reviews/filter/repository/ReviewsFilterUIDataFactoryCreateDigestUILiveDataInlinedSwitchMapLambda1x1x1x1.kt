/*
 * Maps a reviews config to the digest rows shown in the filter summary, for a tag list captured at
 * construction. It reaches the add*ToDigest helpers through a chain of parent scopes, and reads
 * the feature flags and the network list from those scopes. The helpers are called in a fixed
 * order, which becomes the row order on screen.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestUIData

class ReviewsFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapLambda1x1x1x1(
    internal val tags: List<Tag>,
    internal val parent: ReviewsFilterDigestScope
) : Function<ReviewsConfigDTO?, List<ReviewsFilterDigestUIData>> {
    /**
     * A null config produces an empty digest instead of partial rows.
     */
    override fun apply(dto: ReviewsConfigDTO?): List<ReviewsFilterDigestUIData> {
        val digest = mutableListOf<ReviewsFilterDigestUIData>()

        dto?.let {
            // Four parent hops up reaches the object that owns the add*ToDigest helpers. Each
            // helper appends to the same local list.
            parent.parent.parent.parent.addSavedViewsToDigest(
                digest,
                dto.enabledSavedView
            )

            digest.add(ReviewsFilterDigestUIData.Divider)

            // The time range row appears only when the reviews search flag is on. The saved view
            // row and divider come first either way.
            if (parent.parent.globalData.featureFlags.isReviewsSearchAndroidOn) {
                parent.parent.parent.parent.addTimeRangeToDigest(
                    digest,
                    dto.timeRange.titleResId
                )
            }

            // All known networks come from the parent scope and the enabled subset from the
            // config; the helper compares their sizes.
            parent.parent.parent.parent.addNetworksToDigest(
                digest = digest,
                networks = parent.networks,
                enabledNetworks = dto.enabledNetworks
            )

            parent.parent.parent.parent.addRatingsToDigest(
                digest = digest,
                enabledRatingTypes = dto.enabledRatingTypes
            )

            // Tag rows depend on this flag, and the helper adds nothing when the captured tag list
            // is empty.
            if (parent.parent.globalData.featureFlags.isInboxTagFilteringAndroidOn) {
                parent.parent.parent.parent.addTagsToDigest(
                    digest = digest,
                    tags = tags,
                    enabledTags = dto.enabledTags
                )
            }

            digest.add(ReviewsFilterDigestUIData.Divider)

            digest.add(ReviewsFilterDigestUIData.Completed(
                isCompleted = dto.showCompleted,
            ))
        }

        // toList returns a new list, so observers never share the mutable builder.
        return digest.toList()
    }
}
