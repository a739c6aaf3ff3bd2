/*
 * Holds the settings of an advocacy story, which Jackson reads from and writes to JSON by
 * snake_case keys while skipping unknown keys, and which Android passes between components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: both handle the fields in
 * one fixed order. Each nullable value is preceded by a 0/1 presence int, and each list by its
 * size. Enums travel by constant name rather than by their JSON value. Nested AdvocacyLinkInfo and
 * SuggestedText objects write their own fields into the same parcel at their place in the
 * sequence.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AdvocacyOptions(
    @JsonProperty("restricted_networks")    var restrictedNetworks: List<String>,
    @JsonProperty("title")                  var title: String,
    @JsonProperty("excerpt")                var excerpt: String,
    @JsonProperty("tag_ids")                var tagIds: List<Int>?,
    @JsonProperty("topic_ids")              var topicIds: List<Int>,
    @JsonProperty("link_info")              var linkInfo: AdvocacyLinkInfo?,
    @JsonProperty("end_date_enum")          var endDateEnum: AdvocacyOptionsEndDateType,
    @JsonProperty("end_date_custom")        var endDateCustom: Int?,
    @JsonProperty("suggested_text")         var suggestedText: List<SuggestedText>?,
    @JsonProperty("is_internal")            var isInternal: Boolean,
    @JsonProperty("is_featured")            var isFeatured: Boolean,
    @JsonProperty("is_draft")               var isDraft: Boolean,
    @JsonProperty("curator_id")             var curatorId: Int,
    @JsonProperty("email")                  var email: String,
    @JsonProperty("story_type")             var storyType: AdvocacyOptionsStoryType,
    @JsonProperty("internal_note")          var internalNote: String,
    @JsonProperty("campaign_id")            var campaignId: Int?,
    @JsonProperty("should_shorten_link")    var shouldShortenLink: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Any field added, removed or reordered here must be changed the same way in createFromParcel,
     * or every later read picks up the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // restrictedNetworks cannot be null
        dest.writeStringList(restrictedNetworks)

        // title cannot be null
        dest.writeString(title)

        // excerpt cannot be null
        dest.writeString(excerpt)

        // A flag of 0 means null; otherwise the flag 1, the size and each id follow. For example,
        // [4, 9] becomes 1, 2, 4, 9 and an empty list becomes 1, 0, so null and empty stay
        // distinct.
        if (tagIds == null) { dest.writeInt(0)}
        else {
            dest.writeInt(1)
            dest.writeInt(tagIds!!.size)
            for (id in tagIds!!) {
                dest.writeInt(id)
            }
        }

        // topicIds is non-null, so it gets no presence flag, only its size and then its values,
        // which the reader expects at the same position.
        dest.writeInt(topicIds.size)
        for (id in topicIds) {
            dest.writeInt(id)
        }

        if (linkInfo == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            // The link info writes its fields inline, and the reader restores them with
            // parcelableCreator for AdvocacyLinkInfo, which must consume exactly as many values.
            linkInfo!!.writeToParcel(dest, flags)
        }

        // The constant name, such as CUSTOM_DATE rather than custom_date, is written because the
        // reader rebuilds the value with valueOf, which matches names only.
        dest.writeString(endDateEnum.name)

        if (endDateCustom == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(endDateCustom!!)
        }

        if (suggestedText == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(suggestedText!!.size)
            for (item in suggestedText!!) {
                item.writeToParcel(dest, flags)
            }
        }

        // Booleans go as ints, 1 for true and 0 for false, and the reader treats any nonzero value
        // as true.
        dest.writeInt(if (isInternal) 1 else 0)
        dest.writeInt(if (isFeatured) 1 else 0)
        dest.writeInt(if (isDraft) 1 else 0)
        dest.writeInt(curatorId)

        // email cannot be null
        dest.writeString(email)

        dest.writeString(storyType.name)

        // internalNote cannot be null
        dest.writeString(internalNote)

        if (campaignId == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(campaignId!!)
        }

        // A nullable Boolean uses two ints, a presence flag and then the value, so null, false and
        // true become 0; 1, 0; and 1, 1.
        if (shouldShortenLink == null) { dest.writeInt(0) }
        else {
            dest.writeInt(1)
            dest.writeInt(if (shouldShortenLink!!) 1 else 0 )
        }
    }

    companion object {

        /* Method for re-constructing an object from a parcel. */
        @JvmField
        val CREATOR: Parcelable.Creator<AdvocacyOptions> = object : Parcelable.Creator<AdvocacyOptions> {

            // Reads values in exactly the order writeToParcel wrote them, and each presence flag
            // decides whether the value after it is read at all.
            override fun createFromParcel(parcel: Parcel): AdvocacyOptions {
                // String reads can return null, and the !! in the constructor call then throws
                // NullPointerException for fields declared non-null.
                val restrictedNetworks  = parcel.createStringArrayList()

                val title               = parcel.readString()

                val excerpt             = parcel.readString()

                var tagIds: MutableList<Int>? = null
                if (parcel.readInt() != 0) {
                    tagIds = mutableListOf()
                    val tagIdsSize = parcel.readInt()
                    for (i in 0 until tagIdsSize) {
                        tagIds.add(parcel.readInt())
                    }
                }

                val topicIds = mutableListOf<Int>()
                val topicIdsSize = parcel.readInt()
                for (i in 0 until topicIdsSize) {
                    topicIds.add(parcel.readInt())
                }

                var linkInfo: AdvocacyLinkInfo? = null
                if (parcel.readInt() != 0) {
                    linkInfo =  parcelableCreator<AdvocacyLinkInfo>().createFromParcel(parcel)
                }

                // valueOf throws IllegalArgumentException if the string is not a constant name of
                // this enum.
                val endDateEnum = AdvocacyOptionsEndDateType.valueOf(parcel.readString()!!)

                var endDateCustom: Int? = null
                if (parcel.readInt() != 0) {
                    endDateCustom = parcel.readInt()
                }

                var suggestedText: MutableList<SuggestedText>? = null
                if (parcel.readInt() != 0) {
                    suggestedText = mutableListOf()
                    val suggestedTextSize = parcel.readInt()
                    for (i in 0 until suggestedTextSize) {
                        // Each item is rebuilt through SuggestedText.CREATOR, which must read back
                        // exactly what item.writeToParcel wrote.
                        suggestedText.add(SuggestedText.CREATOR.createFromParcel(parcel))
                    }
                }

                val isInternal          = 0 != parcel.readInt()
                val isFeatured          = 0 != parcel.readInt()
                val isDraft             = 0 != parcel.readInt()
                val curatorId           = parcel.readInt()
                val email               = parcel.readString()
                val storyType           = AdvocacyOptionsStoryType.valueOf(parcel.readString()!!)
                val internalNote        = parcel.readString()

                var campaignId: Int? = null
                if (parcel.readInt() != 0) {
                    campaignId = parcel.readInt()
                }

                var shouldShortenLink: Boolean? = null
                if (parcel.readInt() != 0) {
                    // The second int holds the Boolean value itself and is read only when the flag
                    // before it was nonzero.
                    shouldShortenLink = 0 != parcel.readInt()
                }

                // Return an object using the data that was saved to the parcel
                return AdvocacyOptions(restrictedNetworks!!, title!!, excerpt!!, tagIds, topicIds, linkInfo,
                    endDateEnum, endDateCustom, suggestedText, isInternal, isFeatured, isDraft, curatorId,
                    email!!, storyType, internalNote!!, campaignId, shouldShortenLink)
            }

            // Return an array using the size specified.
            override fun newArray(size: Int): Array<AdvocacyOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
