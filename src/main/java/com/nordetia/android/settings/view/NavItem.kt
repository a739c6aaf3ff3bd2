/*
 * Defines the screens a settings navigation can target as a closed set of Parcelable destinations,
 * so one can be passed between Android components and rebuilt on the other side. Singleton
 * destinations write only a marker int, and their creator hands back the same object instance. The
 * two destinations carrying a Social value write that enum constant's name and rebuild it with
 * Social.valueOf. No subclass tag is written, so the reader must already know which CREATOR to
 * use.
 */
package com.nordetia.android.settings.view

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.socialnetworks.Social

/**
 * Because the class is sealed, a when over NavItem can be exhaustive. Restoring singletons as the
 * same instance keeps equality and when-branches working after unparceling.
 */
sealed class NavItem : Parcelable {
    object NotificationPreferences : NavItem() {
        override fun describeContents() = 0
        /**
         * Writes a nonzero marker so that createFromParcel below has one int to read. The read and
         * write order must stay matched, or following fields in a shared parcel shift.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationPreferences> {
            override fun createFromParcel(`in`: Parcel): NotificationPreferences? {
                val marker = `in`.readInt()
                // Any nonzero int gives back the singleton, so the 1 written above round-trips to
                // NotificationPreferences. A zero marker yields null rather than a new instance.
                return if (marker != 0) NotificationPreferences else null
            }

            // Filled with nulls; callers populate the slots.
            override fun newArray(size: Int): Array<NotificationPreferences?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelled as the Social constant's name only, so the name, not the ordinal, must stay stable
     * for the round trip.
     */
    data class InboxNetworkNotifications(val networkMode: Social) : NavItem() {
        /**
         * Naming the companion CREATOR gives the outer class the static CREATOR field that
         * Android's Parcelable lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<InboxNetworkNotifications> {
            override fun createFromParcel(`in`: Parcel): InboxNetworkNotifications {
                val name = `in`.readString()
                // name!! throws if the parcel held a null string. valueOf throws
                // IllegalArgumentException when no Social constant has that name, for example
                // after a constant is renamed between writer and reader.
                return InboxNetworkNotifications(Social.valueOf(name!!))
            }

            override fun newArray(size: Int): Array<InboxNetworkNotifications?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes exactly one string, matching the single readString in createFromParcel above.
            dest.writeString(networkMode.name)
        }
    }

    /**
     * Uses the same name-based encoding as InboxNetworkNotifications, so the parcel contents of
     * the two classes look identical and only the CREATOR chosen decides which one is rebuilt.
     */
    data class NetworkManageAll(val networkMode: Social) : NavItem() {
        companion object CREATOR : Parcelable.Creator<NetworkManageAll> {
            override fun createFromParcel(`in`: Parcel): NetworkManageAll {
                val name = `in`.readString()
                // Throws on a null or unknown name, for the same reasons as the
                // InboxNetworkNotifications creator.
                return NetworkManageAll(Social.valueOf(name!!))
            }

            override fun newArray(size: Int): Array<NetworkManageAll?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(networkMode.name)
        }
    }

    /**
     * Follows the same marker-int pattern as NotificationPreferences. The remaining singleton
     * destinations below repeat it, each with its own CREATOR typed to itself.
     */
    object BrandKeywords : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandKeywords> {
            override fun createFromParcel(`in`: Parcel): BrandKeywords? {
                val marker = `in`.readInt()
                // A zero marker gives null, and any other value gives the BrandKeywords singleton.
                return if (marker != 0) BrandKeywords else null
            }

            override fun newArray(size: Int): Array<BrandKeywords?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SpikeAlerts : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SpikeAlerts> {
            override fun createFromParcel(`in`: Parcel): SpikeAlerts? {
                val marker = `in`.readInt()
                return if (marker != 0) SpikeAlerts else null
            }

            override fun newArray(size: Int): Array<SpikeAlerts?> {
                return arrayOfNulls(size)
            }
        }
    }

    object InboxRules : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<InboxRules> {
            override fun createFromParcel(`in`: Parcel): InboxRules? {
                val marker = `in`.readInt()
                return if (marker != 0) InboxRules else null
            }

            override fun newArray(size: Int): Array<InboxRules?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Tasks : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Tasks> {
            override fun createFromParcel(`in`: Parcel): Tasks? {
                val marker = `in`.readInt()
                return if (marker != 0) Tasks else null
            }

            override fun newArray(size: Int): Array<Tasks?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Approval : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Approval> {
            override fun createFromParcel(`in`: Parcel): Approval? {
                val marker = `in`.readInt()
                return if (marker != 0) Approval else null
            }

            override fun newArray(size: Int): Array<Approval?> {
                return arrayOfNulls(size)
            }
        }
    }

    object GlobalPause : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GlobalPause> {
            override fun createFromParcel(`in`: Parcel): GlobalPause? {
                val marker = `in`.readInt()
                // Returns the one GlobalPause instance, so reference checks against GlobalPause
                // still hold after a round trip.
                return if (marker != 0) GlobalPause else null
            }

            override fun newArray(size: Int): Array<GlobalPause?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Publishing : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Publishing> {
            override fun createFromParcel(`in`: Parcel): Publishing? {
                val marker = `in`.readInt()
                return if (marker != 0) Publishing else null
            }

            override fun newArray(size: Int): Array<Publishing?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PublishingActivities : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishingActivities> {
            override fun createFromParcel(`in`: Parcel): PublishingActivities? {
                val marker = `in`.readInt()
                return if (marker != 0) PublishingActivities else null
            }

            override fun newArray(size: Int): Array<PublishingActivities?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the last destination. It writes the same single marker int and restores the same
     * singleton as the others.
     */
    object SuccessfulPosts : NavItem() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SuccessfulPosts> {
            override fun createFromParcel(`in`: Parcel): SuccessfulPosts? {
                val marker = `in`.readInt()
                // A nonzero marker yields the SuccessfulPosts singleton, and zero yields null.
                return if (marker != 0) SuccessfulPosts else null
            }

            override fun newArray(size: Int): Array<SuccessfulPosts?> {
                return arrayOfNulls(size)
            }
        }
    }
}
