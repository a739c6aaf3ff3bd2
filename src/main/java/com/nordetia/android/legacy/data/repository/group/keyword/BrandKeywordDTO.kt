/*
 * Immutable brand-keyword record that can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The enum
 * type travels as its constant name.
 */
package com.nordetia.android.legacy.data.repository.group.keyword

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity

data class BrandKeywordDTO(
    val id: Int,
    val customerId: Int,
    val groupId: Int,
    val type: BrandKeywordEntity.Type,
    val name: String,
    val keyword: String,
    val location: String?
) : Parcelable {

    /**
     * True only when location is neither null nor empty.
     */
    val hasLocation get() = !location.isNullOrEmpty()

    /**
     * Hashes by id alone, so DTOs with equal ids share a hash even when other fields differ; the
     * data-class equals still compares every field.
     */
    override fun hashCode() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(customerId)
            writeInt(groupId)
            // Written as the constant name so that createFromParcel can rebuild it with valueOf,
            // which throws if the name is not a constant of Type.
            writeString(type.name)
            writeString(name)
            writeString(keyword)
            writeString(location)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrandKeywordDTO> {
        /**
         * Reads follow the write order exactly; only location is read without !!, because it is
         * the one nullable field.
         */
        override fun createFromParcel(parcel: Parcel): BrandKeywordDTO =
            BrandKeywordDTO(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                BrandKeywordEntity.Type.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<BrandKeywordDTO?> =
            arrayOfNulls(size)
    }
}
