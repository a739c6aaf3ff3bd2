/*
 * Defines the setting values as a sealed Option hierarchy, plus two Parcelable helpers, Help and
 * CTAData, which are not Options. Audience and AgeRestriction work out their display values once,
 * at construction, from their single boolean. Help writes its three ints and then hands the same
 * parcel to CTAData. So when a Help is rebuilt, CTAData.createFromParcel must read CTAData's
 * fields right after those ints, in the order they were written.
 */
package com.nordetia.android.legacy.compose.media.settings.domain

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoPrivacyFragment

/**
 * Because the class is sealed, a `when` over Option can cover every subclass without an else
 * branch.
 */
sealed class Option {
    data class Category(val id: Long, val name: String) : Option()
    data class Privacy(val type: VideoPrivacyFragment.Type) : Option()
    data class Ownership(val type: VideoOwnershipFragment.Type) : Option()
    data class Playlist(
        val id: String,
        val title: String,
        val timeCreated: Long,
        val description: String
    ) : Option()

    data class Audience(
        val isAllowedForKids: Boolean
    ) : Option() {
        /**
         * This is set once in the initializer, not computed in a getter. As a body property it is
         * left out of equals, hashCode and copy's parameters, but it stays consistent because it
         * depends only on isAllowedForKids.
         */
        val titleResId: Int = if (isAllowedForKids) {
            R.string.video_settings_audience_content_yes
        } else {
            R.string.video_settings_audience_content_no
        }
        /**
         * Only the allowed-for-kids case has a description. False yields null.
         */
        val descriptionResId: Int? = if (isAllowedForKids)
            R.string.video_settings_audience_content_yes_description
        else null
        /**
         * Likewise, only the true case carries a call-to-action with a label and a link. False
         * gives null.
         */
        val ctaData: CTAData? = if (isAllowedForKids) {
            CTAData(
                R.string.learn_more,
                "https://support.google.com/youtube/answer/9527654"
            )
        } else null
    }

    data class AgeRestriction(
        val adultsOnly: Boolean
    ) : Option() {
        val titleResId: Int = if (adultsOnly)
            R.string.video_settings_age_restriction_content_yes
        else R.string.video_settings_age_restriction_content_no
    }

    /**
     * Help does not extend Option and is not a data class, so two instances are equal only if they
     * are the same object.
     */
    class Help(
        val title: Int,
        val bodyTitle: Int,
        val bodyText: Int,
        val ctaData: CTAData
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeInt(bodyTitle)
            parcel.writeInt(bodyText)
            // CTAData writes straight into this parcel with no separator, so createFromParcel
            // below must read it immediately after the three ints.
            ctaData.writeToParcel(parcel, flags)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Help> {
            override fun createFromParcel(parcel: Parcel): Help {
                return Help(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    CTAData.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Help?> {
                return arrayOfNulls(size)
            }
        }

    }

    class CTAData(val text: Int, val link: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(text)
            parcel.writeString(link)
        }

        companion object CREATOR : Parcelable.Creator<CTAData> {
            override fun createFromParcel(parcel: Parcel): CTAData {
                return CTAData(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CTAData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Prompt(
        val promptResId: Int
    ) : Option()
}
