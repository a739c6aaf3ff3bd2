/*
 * Holds a Facebook boost request that Jackson reads from JSON and that Android passes between
 * components as a Parcelable. writeToParcel writes three ints, then the campaign, ad set, audience
 * and call-to-action objects, then the account id string. Creator.createFromParcel reads them back
 * in that same order. Each nullable nested object is preceded by a 0/1 flag int, so any reordering
 * must change both methods together.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

/**
 * JSON keys that have no matching property are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookBoostingInfo(
        @JsonProperty("network_id")            var networkId: Int,
        @JsonProperty("days")                  var days: Int,
        @JsonProperty("budget")                var budget: Int,
        @JsonProperty("campaign_info")         var campaignInfo: CampaignInfo,
        @JsonProperty("ad_set_info")           var adSetInfo: AdSetInfo?,
        @JsonProperty("audience_info")         var audienceInfo: AudienceInfo,
        @JsonProperty("call_to_action_info")   var callToActionInfo: CallToActionInfo?,
        @JsonProperty("fb_ad_account_id")      var fbAdAccountId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookBoostingInfo> = Creator()
    }

    class Creator : Parcelable.Creator<FacebookBoostingInfo> {
        override fun createFromParcel(parcel: Parcel): FacebookBoostingInfo {
            return FacebookBoostingInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    CampaignInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<AdSetInfo>().createFromParcel(parcel),
                    AudienceInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CallToActionInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacebookBoostingInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(networkId)
        parcel.writeInt(days)
        parcel.writeInt(budget)
        campaignInfo.writeToParcel(parcel, flags)
        // The flag int must come before the nested data to match the readInt check in
        // createFromParcel.
        if (adSetInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adSetInfo?.writeToParcel(parcel, flags)
        }
        audienceInfo.writeToParcel(parcel, flags)
        if (callToActionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            callToActionInfo?.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so this field needs no flag.
        parcel.writeString(fbAdAccountId)
    }
}
