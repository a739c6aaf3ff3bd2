/*
 * Holds the optional extras attached to a Facebook post: Jackson fills it from JSON, skipping
 * unknown keys, and it can be flattened into an Android Parcel and rebuilt from one. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in exactly that order,
 * so adding, removing or reordering a field means changing both sides together. Before each
 * nullable field other than repostGuid comes an int presence flag: 0 for absent, 1 for present.
 * Nested types write themselves with their own writeToParcel and are read back through their own
 * CREATOR.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.FacebookFeedTargeting
import com.nordetia.android.legacy.models.FacebookTargeting

/**
 * These represent additional fields to include in a facebook post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookOptions(
    @JsonProperty("is_published") var isPublished: Int,
    @JsonProperty("repost_guid") var repostGuid: String?,
    @JsonProperty("fb_entities") var fbEntities: List<FacebookTaggedEntity>?,
    @JsonProperty("fb_boosting_info") var fbBoostingInfo: FacebookBoostingInfo?,
    @JsonProperty("fb_location") var fbLocation: Location?,
    @JsonProperty("breaking_news") var breakingNews: Boolean?,
    @JsonProperty("breaking_news_expiration") var breakingNewsExpiration: Int?,
    @JsonProperty("fb_sponsor_ids") var fbSponsorIds: FacebookSponsors?,
    @JsonProperty("targeting") var targeting: FacebookTargeting?,
    @JsonProperty("feed_targeting") var feedTargeting: FacebookFeedTargeting?,
    @JsonProperty("product_tags") var productTags: List<FacebookProductTag>?,
    @JsonProperty("reel_options") var reelOptions: FacebookReelOptions?
) : Parcelable {
    /**
     * Returns 0 because the parceled fields hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // These two fields get no presence flag: isPublished is non-null, and writeString records
        // a null string itself, which readString returns as null.
        dest.writeInt(isPublished)
        dest.writeString(repostGuid)

        // Lists are written as the flag, then the size, then each element. Two entities give 1, 2
        // and then two entity records. A null list gives only 0, and an empty list gives 1, 0.
        if (fbEntities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fbEntities!!.size)
            for (taggedEntity in fbEntities!!) {
                taggedEntity.writeToParcel(dest, flags)
            }
        }

        if (fbBoostingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fbBoostingInfo!!.writeToParcel(dest, flags)
        }

        if (fbLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fbLocation!!.writeToParcel(dest, flags)
        }

        // Written as a flag plus a value, so the three states stay distinct: null becomes [0],
        // false becomes [1, 0] and true becomes [1, 1].
        if (breakingNews == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (breakingNews!!) 1 else 0)
        }

        if (breakingNewsExpiration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(breakingNewsExpiration!!)
        }

        if (fbSponsorIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fbSponsorIds!!.writeToParcel(dest, flags)
        }

        if (targeting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            targeting!!.writeToParcel(dest, flags)
        }

        if (feedTargeting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedTargeting!!.writeToParcel(dest, flags)
        }

        // Uses the same flag, size and elements layout as fbEntities, so the reader can loop over
        // exactly the stored count.
        if (productTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productTags!!.size)
            for (productTag in productTags!!) {
                productTag.writeToParcel(dest, flags)
            }
        }

        // Written last, so createFromParcel must read it last.
        if (reelOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reelOptions!!.writeToParcel(dest, flags)
        }
    }

    /**
     * Rebuilds an instance by consuming the parcel in the same order that writeToParcel produced
     * it. Any read out of step would make every later field read the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<FacebookOptions> {
        override fun createFromParcel(parcel: Parcel): FacebookOptions {
            val isPublished: Int = parcel.readInt()
            val repostGuid: String? = parcel.readString()
            // Any nonzero flag counts as present, matching the 1 that the writer emits.
            val hasFbEntities: Boolean = parcel.readInt() != 0
            val fbEntities: MutableList<FacebookTaggedEntity>?
            if (!hasFbEntities) {
                fbEntities = null
            } else {
                // The size comes before the elements. A stored size of 0 yields an empty list
                // rather than null, which keeps an empty list and a missing list apart.
                val fbEntitiesSize: Int = parcel.readInt()
                fbEntities = mutableListOf()
                for (i: Int in 0 until fbEntitiesSize) {
                    fbEntities.add(FacebookTaggedEntity.CREATOR.createFromParcel(parcel))
                }
            }

            val hasFacebookBoostingInfo: Boolean = parcel.readInt() != 0
            val fbBoostingInfo =
                if (hasFacebookBoostingInfo) FacebookBoostingInfo.CREATOR.createFromParcel(parcel) else null

            val hasLocation: Boolean = parcel.readInt() != 0
            val fbLocation =
                if (hasLocation) Location.CREATOR.createFromParcel(parcel) else null

            val hasBreakingNews: Boolean = parcel.readInt() != 0
            // The inner int decodes as true for any nonzero value, so [1, 0] yields false and [1,
            // 1] yields true.
            val breakingNews = if (hasBreakingNews) {
                parcel.readInt() != 0
            } else {
                null
            }

            val hasBreakingNewsExpiration = parcel.readInt() != 0
            val breakingNewsExpiration = if (hasBreakingNewsExpiration) {
                parcel.readInt()
            } else {
                null
            }

            val hasFbSponsorIds: Boolean = parcel.readInt() != 0
            val fbSponsorIds =
                if (hasFbSponsorIds) FacebookSponsors.CREATOR.createFromParcel(parcel) else null

            val hasTargeting: Boolean = parcel.readInt() != 0
            val targeting =
                if (hasTargeting) FacebookTargeting.CREATOR.createFromParcel(parcel) else null
            val hasFeedTargeting: Boolean = parcel.readInt() != 0
            val feedTargeting =
                if (hasFeedTargeting) FacebookFeedTargeting.CREATOR.createFromParcel(parcel) else null

            val hasProductTags: Boolean = parcel.readInt() != 0
            val productTags: MutableList<FacebookProductTag>?
            if (!hasProductTags) {
                productTags = null
            } else {
                // Same size-then-elements read as fbEntities.
                val productTagsSize: Int = parcel.readInt()
                productTags = mutableListOf()
                for (i: Int in 0 until productTagsSize) {
                    productTags.add(FacebookProductTag.CREATOR.createFromParcel(parcel))
                }
            }

            val hasReelOptions: Boolean = parcel.readInt() != 0
            val reelOptions =
                if (hasReelOptions) FacebookReelOptions.CREATOR.createFromParcel(parcel) else null

            return FacebookOptions(
                isPublished = isPublished,
                repostGuid = repostGuid,
                fbEntities = fbEntities,
                fbBoostingInfo = fbBoostingInfo,
                fbLocation = fbLocation,
                breakingNews = breakingNews,
                breakingNewsExpiration = breakingNewsExpiration,
                fbSponsorIds = fbSponsorIds,
                targeting = targeting,
                feedTargeting = feedTargeting,
                productTags = productTags,
                reelOptions = reelOptions
            )
        }

        /**
         * Used by the framework to allocate typed arrays when unparceling many instances; slots
         * start as null.
         */
        override fun newArray(size: Int): Array<FacebookOptions?> {
            return arrayOfNulls(size)
        }
    }
}
