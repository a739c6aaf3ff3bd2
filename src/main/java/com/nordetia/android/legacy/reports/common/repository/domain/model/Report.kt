/*
 * Models a report as either a predefined entry with phase and sort order or a user-built entry
 * with title, description and raw data, both sharing id, category and an optional last-viewed
 * time. Each variant writes itself to an Android Parcel field by field and is rebuilt through its
 * own CREATOR, which must read the fields in exactly the order they were written.
 */
package com.nordetia.android.legacy.reports.common.repository.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a `when` over Report is exhaustive with just Defined and Custom.
 */
sealed class Report(): Parcelable {
  abstract val id: String
  abstract val categoryId: String
  abstract val lastViewedDate: Long?

  data class Defined (
    override val id: String,
    override val categoryId: String,
    override val lastViewedDate: Long?,
    val phase: Int,
    val sortOrder: Int
  ): Report() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(categoryId)
      // presence flag, followed by the timestamp only when it is set
      if (lastViewedDate == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(lastViewedDate)
      }
      parcel.writeInt(phase)
      parcel.writeInt(sortOrder)
    }

    override fun describeContents(): Int {
      return 0
    }

    class Creator : Parcelable.Creator<Defined> {
      override fun createFromParcel(parcel: Parcel): Defined {
        // Reads mirror writeToParcel order, and the int flag decides whether a long follows: flag
        // 1 then 1700 yields 1700, while flag 0 yields null and the next int read is phase.
        return Defined(
          parcel.readString()!!,
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readInt(),
          parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<Defined?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Defined> = Creator()
    }

  }

  data class Custom (
    override val id: String,
    override val categoryId: String,
    override val lastViewedDate: Long?,
    val title: String,
    val description: String,
    val reportData: String
  ): Report() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(categoryId)
      // presence flag, followed by the timestamp only when it is set
      if (lastViewedDate == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(lastViewedDate)
      }
      parcel.writeString(title)
      parcel.writeString(description)
      parcel.writeString(reportData)
    }

    override fun describeContents(): Int {
      return 0
    }

    class Creator : Parcelable.Creator<Custom> {
      override fun createFromParcel(parcel: Parcel): Custom {
        // Same order as writeToParcel: id, category, flag with optional time, then title,
        // description and reportData.
        return Custom(
          parcel.readString()!!,
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Custom?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Custom> = Creator()
    }

  }
}
