/*
 * Defines the settings navigation destinations as a closed set of types that can travel through an
 * Android Parcel. Singleton destinations write one placeholder int. On reading, they consume that
 * int and return the same object, so equality checks and when-branches still match after a round
 * trip. The two destinations tied to a social network store only the SocialEnum constant's name
 * and rebuild the value with valueOf. Each writeToParcel and its Creator's createFromParcel must
 * read exactly what the other writes, in the same order, or later entries in the parcel are
 * misread.
 */
package com.nordetia.android.legacy.settings.ui

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * A when over NavItem can be exhaustive because the class is sealed. A new subclass needs its own
 * parcel code and CREATOR, because NavItem declares neither.
 */
sealed class NavItem : Parcelable {
  object Approval : NavItem() {
    @JvmField
    val CREATOR: Parcelable.Creator<Approval> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      // The value 1 carries no data. It only gives the object an entry in the parcel, which
      // createFromParcel reads and discards.
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<Approval> {
      override fun newArray(size: Int): Array<Approval?> = arrayOfNulls(size = size)

      override fun createFromParcel(parcel: Parcel): Approval {
        // Consumes the placeholder so the read position lines up with whatever was written after
        // it.
        parcel.readInt()
        // Returns the existing singleton rather than a new instance, so identity with Approval
        // holds after unparceling.
        return Approval
      }
    }
  }

  object BrandKeywords : NavItem() {
    @JvmField
    val CREATOR: Parcelable.Creator<BrandKeywords> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<BrandKeywords> {
      override fun newArray(size: Int): Array<BrandKeywords?> = arrayOfNulls(size = size)

      override fun createFromParcel(parcel: Parcel): BrandKeywords {
        parcel.readInt()
        return BrandKeywords
      }
    }
  }

  data class InboxNetworkNotifications(
    val networkMode: SocialEnum,
  ) : NavItem() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      // Stores the constant's name, not its ordinal. Reordering SocialEnum does not affect
      // reading, but renaming a constant makes previously written parcels fail to read.
      dest.writeString(networkMode.name)
    }

    class Creator : Parcelable.Creator<InboxNetworkNotifications> {
      override fun newArray(size: Int): Array<InboxNetworkNotifications?> = arrayOfNulls(size = size)

      /**
       * Throws NullPointerException if the string read is null, and IllegalArgumentException from
       * valueOf if it names no SocialEnum constant.
       */
      override fun createFromParcel(parcel: Parcel): InboxNetworkNotifications = InboxNetworkNotifications(networkMode = SocialEnum.valueOf(parcel.readString()!!))
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<InboxNetworkNotifications> = Creator()
    }
  }

  object InboxRules : NavItem() {
    @JvmField
    val CREATOR: Parcelable.Creator<InboxRules> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<InboxRules> {
      override fun newArray(size: Int): Array<InboxRules?> = arrayOfNulls(size = size)

      override fun createFromParcel(parcel: Parcel): InboxRules {
        parcel.readInt()
        return InboxRules
      }
    }
  }

  data class NetworkManageAll(
    val networkMode: SocialEnum,
  ) : NavItem() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      // This uses the same layout as InboxNetworkNotifications: a single string holding the
      // constant's name.
      dest.writeString(networkMode.name)
    }

    class Creator : Parcelable.Creator<NetworkManageAll> {
      override fun newArray(size: Int): Array<NetworkManageAll?> = arrayOfNulls(size = size)

      /**
       * Fails in the same ways as the InboxNetworkNotifications creator on a null or unknown name.
       */
      override fun createFromParcel(parcel: Parcel): NetworkManageAll = NetworkManageAll(networkMode = SocialEnum.valueOf(parcel.readString()!!))
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NetworkManageAll> = Creator()
    }
  }

  object NotificationPreferences : NavItem() {
    @JvmField
    val CREATOR: Parcelable.Creator<NotificationPreferences> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<NotificationPreferences> {
      override fun newArray(size: Int): Array<NotificationPreferences?> = arrayOfNulls(size = size)

      override fun createFromParcel(parcel: Parcel): NotificationPreferences {
        // The placeholder is read and ignored, matching the single writeInt in writeToParcel.
        parcel.readInt()
        return NotificationPreferences
      }
    }
  }

  object Publishing : NavItem() {
    @JvmField
    val CREATOR: Parcelable.Creator<Publishing> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<Publishing> {
      override fun newArray(size: Int): Array<Publishing?> = arrayOfNulls(size = size)

      override fun createFromParcel(parcel: Parcel): Publishing {
        parcel.readInt()
        return Publishing
      }
    }
  }

  object SpikeAlerts : NavItem() {
    @JvmField
    val CREATOR: Parcelable.Creator<SpikeAlerts> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<SpikeAlerts> {
      override fun newArray(size: Int): Array<SpikeAlerts?> = arrayOfNulls(size = size)

      override fun createFromParcel(parcel: Parcel): SpikeAlerts {
        // The discarded read must stay paired with writeInt(1). Dropping either side shifts every
        // later read in the same parcel.
        parcel.readInt()
        return SpikeAlerts
      }
    }
  }

  object SuccessfulPosts : NavItem() {
    @JvmField
    val CREATOR: Parcelable.Creator<SuccessfulPosts> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int,
    ) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<SuccessfulPosts> {
      override fun newArray(size: Int): Array<SuccessfulPosts?> = arrayOfNulls(size = size)

      override fun createFromParcel(parcel: Parcel): SuccessfulPosts {
        // This is the same placeholder read that every other singleton destination performs.
        parcel.readInt()
        return SuccessfulPosts
      }
    }
  }
}
