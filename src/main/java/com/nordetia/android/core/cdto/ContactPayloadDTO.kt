/*
 * Holds a contact attachment: media-style fields, a name and birthday, and four optional lists of
 * emails, phones, addresses and urls, read from snake_case JSON with unknown keys ignored.
 * writeToParcel flattens it into a Parcel, and Creator.createFromParcel rebuilds it by reading the
 * same values in the same order. Each nullable list becomes a 0/1 presence flag, an entry count,
 * then each entry written by its own writeToParcel, so each element type's CREATOR must read back
 * exactly what that method wrote.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Properties are vars, so fields can change after construction; type falls back to
 * "contact_payload" only when a Kotlin caller leaves it out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactPayloadDTO(
    @param:JsonProperty("url") var url: String?,
    @param:JsonProperty("thumbnail_url") var thumbnailUrl: String?,
    @param:JsonProperty("title") var title: String?,
    @param:JsonProperty("size") var size: PayloadSize?,
    @param:JsonProperty("description") var description: String?,
    @param:JsonProperty("type") var type: String = "contact_payload",
    @param:JsonProperty("name") var name: String?,
    @param:JsonProperty("birthday") var birthday: String?,
    @param:JsonProperty("emails") var emails: List<ContactEmail>?,
    @param:JsonProperty("phones") var phones: List<ContactPhone>?,
    @param:JsonProperty("addresses") var addresses: List<ContactAddress>?,
    @param:JsonProperty("urls") var urls: List<ContactUrl>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        // Nullable values are preceded by a 0/1 presence marker
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by enum name, which createFromParcel turns back into a constant with
            // PayloadSize.valueOf.
            dest.writeString(size?.name)
        }
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(birthday)
        // Example: two emails write 1, 2, then each entry's type and email; a null list writes
        // only 0, and an empty list writes 1 then 0, so null and empty stay distinct.
        if (emails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // emails is a var property, so Kotlin cannot smart-cast it after the null check and !!
            // is needed.
            dest.writeInt(emails!!.size)
            for (email in emails!!) {
                email.writeToParcel(dest, flags)
            }
        }
        // Phones, addresses and urls repeat the flag, count and entries layout, in this fixed
        // order.
        if (phones == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(phones!!.size)
            for (phone in phones!!) {
                phone.writeToParcel(dest, flags)
            }
        }
        if (addresses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addresses!!.size)
            for (address in addresses!!) {
                address.writeToParcel(dest, flags)
            }
        }
        if (urls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(urls!!.size)
            for (contactUrl in urls!!) {
                contactUrl.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ContactPayloadDTO> {
        override fun createFromParcel(parcel: Parcel): ContactPayloadDTO {
            // Reads follow the write order exactly; moving one read shifts every later value onto
            // the wrong field.
            val url = parcel.readString()
            val thumbnailUrl = parcel.readString()
            val title = parcel.readString()
            // A size name that PayloadSize does not have makes valueOf throw.
            val size = if (parcel.readInt() == 0) null else PayloadSize.valueOf(parcel.readString()!!)
            val description = parcel.readString()
            val type = parcel.readString()
            val name = parcel.readString()
            val birthday = parcel.readString()
            // size2 is the entry count written after the flag; it presizes the list, and each
            // CREATOR call consumes one entry.
            val emails = if (parcel.readInt() == 0) null else {
                val size2 = parcel.readInt()
                ArrayList<ContactEmail>(size2).apply {
                    for (i in 0 until size2) {
                        add(ContactEmail.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val phones = if (parcel.readInt() == 0) null else {
                val size2 = parcel.readInt()
                ArrayList<ContactPhone>(size2).apply {
                    for (i in 0 until size2) {
                        add(ContactPhone.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val addresses = if (parcel.readInt() == 0) null else {
                val size2 = parcel.readInt()
                ArrayList<ContactAddress>(size2).apply {
                    for (i in 0 until size2) {
                        add(ContactAddress.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val urls = if (parcel.readInt() == 0) null else {
                val size2 = parcel.readInt()
                ArrayList<ContactUrl>(size2).apply {
                    for (i in 0 until size2) {
                        add(ContactUrl.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            // type is asserted non-null here, so a parcel holding a null type throws.
            return ContactPayloadDTO(
                url = url,
                thumbnailUrl = thumbnailUrl,
                title = title,
                size = size,
                description = description,
                type = type!!,
                name = name,
                birthday = birthday,
                emails = emails,
                phones = phones,
                addresses = addresses,
                urls = urls
            )
        }

        override fun newArray(size: Int): Array<ContactPayloadDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field that the Parcelable framework looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContactPayloadDTO> = Creator()
    }
}
