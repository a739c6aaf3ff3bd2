/*
 * Holds optional per-service data blocks that Jackson builds from JSON, and carries the whole set
 * through an Android Parcel. Each property maps to one fixed JSON key, and a key missing from the
 * payload leaves its property null. writeToParcel and the private Parcel constructor must handle
 * the nine properties in the same order, each as a presence flag followed by the nested block's
 * own bytes. Android rebuilds instances through CREATOR, which calls that constructor.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys the class does not declare are skipped instead of failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdditionalDataDTO(

    @param:JsonProperty("yelp")
    var yelp: YelpDataDTO?,

    @param:JsonProperty("whatsapp")
    var whatsapp: WhatsAppDataDTO?,

    @param:JsonProperty("instagram")
    var instagram: InstagramDataDTO?,

    @param:JsonProperty("tripadvisor")
    var tripadvisor: TripAdvisorDataDTO?,

    @param:JsonProperty("twitter")
    var twitter: TwitterDataDTO?,

    @param:JsonProperty("facebook")
    var facebook: FacebookDataDTO?,

    @param:JsonProperty("glassdoor")
    var glassdoor: GlassdoorDataDTO?,

    @param:JsonProperty("pinterest")
    var pinterest: PinterestDataDTO?,

    @param:JsonProperty("trustpilot")
    var trustpilot: TrustpilotDataDTO?

) : Parcelable {

    /**
     * Reports no special contents: 0 is the plain value for this bitmask.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes yelp, whatsapp, instagram, tripadvisor, twitter, facebook, glassdoor, pinterest,
     * trustpilot in that order, each as an int flag (0 for null, 1 for present) and, when present,
     * the nested block's bytes. With only yelp and trustpilot set, the stream is 1, yelp bytes,
     * seven 0 flags, 1, trustpilot bytes. Reordering or adding a property here without the same
     * change in the Parcel constructor makes reads misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.yelp == null) {
            dest.writeInt(0)
        } else {
            // The flag goes first so the reader knows whether to call the nested CREATOR or return
            // null.
            dest.writeInt(1)
            yelp!!.writeToParcel(dest, flags)
        }

        if (this.whatsapp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            whatsapp!!.writeToParcel(dest, flags)
        }

        if (this.instagram == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            instagram!!.writeToParcel(dest, flags)
        }

        if (this.tripadvisor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tripadvisor!!.writeToParcel(dest, flags)
        }

        if (this.twitter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            twitter!!.writeToParcel(dest, flags)
        }

        if (this.facebook == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            facebook!!.writeToParcel(dest, flags)
        }

        if (this.glassdoor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            glassdoor!!.writeToParcel(dest, flags)
        }

        if (this.pinterest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pinterest!!.writeToParcel(dest, flags)
        }

        if (this.trustpilot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trustpilot!!.writeToParcel(dest, flags)
        }
    }

    /**
     * Recreate a AdditionalDataDTO from the specified parcel.
     *
     * @param in A parcel with a previously-serialized AdditionalDataDTO.
     */
    private constructor(`in`: Parcel) : this(
            if (`in`.readInt() == 0) null else YelpDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else WhatsAppDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else InstagramDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else TripAdvisorDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else TwitterDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else FacebookDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else GlassdoorDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else PinterestDataDTO.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else TrustpilotDataDTO.CREATOR.createFromParcel(`in`))

    companion object {

        // JvmField exposes CREATOR as a static field, which is where Android's Parcel looks it up
        // by name.
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalDataDTO> = object : Parcelable.Creator<AdditionalDataDTO> {
            override fun createFromParcel(parcel: Parcel): AdditionalDataDTO {
                return AdditionalDataDTO(parcel)
            }

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<AdditionalDataDTO?> {
                return arrayOfNulls(size)
            }
        }

    }
}
