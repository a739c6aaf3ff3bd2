/*
 * Models the choices on the media settings screens as a sealed set of option kinds, so a when over
 * Option can cover every subtype. Audience and AgeRestriction turn their Boolean into string
 * resource ids when they are built. Audience also builds a CTAData for its link. CTAData and Help
 * are nested Parcelable classes but not Option subtypes. Help writes its CTAData inline into the
 * same Parcel, so reads must follow the write order exactly.
 */
package com.nordetia.android.compose.media.settings.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.compose.media.settings.view.VideoPrivacyFragment

internal sealed class Option {

    data class Privacy(
        val type: VideoPrivacyFragment.Type,
    ) : Option()

    data class Category(
        val id: Long,
        val name: String,
    ) : Option()

    data class Playlist(
        val id: String,
        val title: String,
        val timeCreated: Long,
        val description: String,
    ) : Option()

    data class Ownership(
        val type: VideoOwnershipFragment.Type,
    ) : Option()

    data class Audience(
        val isAllowedForKids: Boolean,
    ) : Option() {

        @StringRes
        val descriptionResId = if (isAllowedForKids) R.string.video_settings_audience_content_yes_description else null

        @StringRes
        val titleResId = if (isAllowedForKids) R.string.video_settings_audience_content_yes else R.string.video_settings_audience_content_no

        /**
         * Built once per instance by this initializer. It is outside the primary constructor, so
         * data-class equals and copy ignore it and derive it again from isAllowedForKids.
         */
        val ctaData = if (isAllowedForKids) {
            CTAData(
                text = R.string.learn_more,
                link = Uri.parse("https://support.google.com/youtube/answer/9527654")
            )
        } else {
            null
        }
    }

    data class AgeRestriction(
        val adultsOnly: Boolean,
    ) : Option() {

        @StringRes
        val titleResId = if (adultsOnly) R.string.video_settings_age_restriction_content_yes else R.string.video_settings_age_restriction_content_no
    }

    data class Prompt(
        @StringRes val promptResId: Int,
    ) : Option()

    class CTAData(
        @StringRes val text: Int,
        val link: Uri,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(text)
            // The Uri goes in as a Parcelable, so the private constructor reads it with
            // readParcelable and the CTAData class loader. The non-null check there holds because
            // link is non-null when written.
            dest.writeParcelable(link, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CTAData> {
                override fun createFromParcel(parcel: Parcel): CTAData {
                    return CTAData(parcel)
                }

                override fun newArray(size: Int): Array<CTAData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable<Uri>(CTAData::class.java.classLoader)!!,
        )
    }

    class Help(
        @StringRes val title: Int,
        @StringRes val bodyTitle: Int,
        @StringRes val bodyText: Int,
        val ctaData: CTAData,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
            dest.writeInt(bodyTitle)
            dest.writeInt(bodyText)
            // Written inline without a class header, unlike writeParcelable. The private
            // constructor must therefore call CTAData.CREATOR right after the three ints and not
            // use readParcelable.
            ctaData.writeToParcel(dest, 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Help> {
                override fun createFromParcel(parcel: Parcel): Help {
                    return Help(parcel)
                }

                override fun newArray(size: Int): Array<Help?> {
                    return arrayOfNulls(size)
                }
            }
        }

        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            CTAData.CREATOR.createFromParcel(parcel),
        )
    }
}
