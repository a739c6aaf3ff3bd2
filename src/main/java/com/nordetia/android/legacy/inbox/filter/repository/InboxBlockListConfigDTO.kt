/*
 * Holds an inbox filter for one customer and group, given by what it leaves out, and carries it
 * across Android Parcel boundaries. writeToParcel writes every field in a fixed order: enums as
 * their names, the time range as a nested Parcelable, booleans as 1 or 0, and each set as its size
 * followed by its elements. CREATOR.createFromParcel reads them back in exactly that order, so any
 * change on one side must be mirrored on the other. Sets come back as LinkedHashSet, keeping the
 * order in which they were written.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import java.util.LinkedHashSet

data class InboxBlockListConfigDTO(
  val customerId: Int,
  val groupId: Int,
  val sortOrder: ConfigOptions.SortOrder,
  val timeRange: TimeRangeFilter,
  val showCompleted: Boolean,
  val showSent: Boolean,
  val disabledMessageTypes: Set<InboxType>,
  val tags: Set<Int>,
  val tagIntersection: Boolean,
  val untagged: Boolean,
  val disabledNetworks: Set<Int>,
  val disabledKeywords: Set<Int>
) : Parcelable {
  /**
   * Returning 0 flags no special contents such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(customerId)
    writeInt(groupId)
    // Stored by name and read back with valueOf, so renaming a SortOrder constant makes older
    // parcels throw IllegalArgumentException.
    writeString(sortOrder.name)
    writeParcelable(timeRange, flags)
    writeInt(if (showCompleted) 1 else 0)
    writeInt(if (showSent) 1 else 0)
    // The size comes first so the reader knows how many elements follow; for example, two types A
    // and B write 2, "A", "B".
    writeInt(disabledMessageTypes.size)
    disabledMessageTypes.forEach { writeString(it.name) }
    writeInt(tags.size)
    tags.forEach { writeInt(it) }
    writeInt(if (tagIntersection) 1 else 0)
    writeInt(if (untagged) 1 else 0)
    writeInt(disabledNetworks.size)
    disabledNetworks.forEach { writeInt(it) }
    writeInt(disabledKeywords.size)
    disabledKeywords.forEach { writeInt(it) }
  }

  companion object CREATOR : Parcelable.Creator<InboxBlockListConfigDTO> {
    override fun createFromParcel(parcel: Parcel): InboxBlockListConfigDTO {
      val customerId = parcel.readInt()
      val groupId = parcel.readInt()
      val sortOrder = ConfigOptions.SortOrder.valueOf(parcel.readString()!!)
      // If this read returns null, the !! when the object is built throws NullPointerException.
      val timeRange = parcel.readParcelable<TimeRangeFilter>(InboxBlockListConfigDTO::class.java.classLoader)
      // Any nonzero int reads as true, matching the 1 or 0 written.
      val showCompleted: Boolean = parcel.readInt() != 0
      val showSent: Boolean = parcel.readInt() != 0
      val disabledMessageTypesCount = parcel.readInt()
      val disabledMessageTypes = LinkedHashSet<InboxType>(disabledMessageTypesCount).apply {
        repeat(disabledMessageTypesCount) {
          add(InboxType.valueOf(parcel.readString()!!))
        }
      }
      val tagsCount = parcel.readInt()
      val tags = LinkedHashSet<Int>(tagsCount).apply {
        repeat(tagsCount) {
          add(parcel.readInt())
        }
      }
      val tagIntersection: Boolean = parcel.readInt() != 0
      val untagged: Boolean = parcel.readInt() != 0
      val disabledNetworksCount = parcel.readInt()
      val disabledNetworks = LinkedHashSet<Int>(disabledNetworksCount).apply {
        repeat(disabledNetworksCount) {
          add(parcel.readInt())
        }
      }
      val disabledKeywordsCount = parcel.readInt()
      val disabledKeywords = LinkedHashSet<Int>(disabledKeywordsCount).apply {
        repeat(disabledKeywordsCount) {
          add(parcel.readInt())
        }
      }

      return InboxBlockListConfigDTO(customerId, groupId, sortOrder, timeRange!!, showCompleted, showSent, disabledMessageTypes, tags, tagIntersection, untagged, disabledNetworks, disabledKeywords)
    }

    override fun newArray(size: Int): Array<InboxBlockListConfigDTO?> {
      return arrayOfNulls(size)
    }
  }
}
