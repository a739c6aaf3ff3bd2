/*
 * Wraps one board under the JSON key board. It parcels the board by handing off to the board's own
 * writer and CREATOR, so its parcel content is exactly the board's fields.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PinterestDataDTO(
    @JsonProperty("board")
    var board: PinterestBoardDataDTO
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        board.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PinterestDataDTO> {
        override fun createFromParcel(parcel: Parcel): PinterestDataDTO {
            // Reading starts straight at the current position, since writeToParcel adds nothing
            // before the board's fields.
            return PinterestDataDTO(PinterestBoardDataDTO.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PinterestDataDTO?> = arrayOfNulls(size)
    }
}
