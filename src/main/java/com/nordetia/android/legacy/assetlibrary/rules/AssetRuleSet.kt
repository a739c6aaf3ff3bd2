/*
 * Carries asset upload limits and gif/text flags between Android components as a Parcelable.
 * writeToParcel writes six ints in a fixed order and Creator reads them back in that same order,
 * so any added field must go into both at the same position.
 */
package com.nordetia.android.legacy.assetlibrary.rules

import android.os.Parcel
import android.os.Parcelable

/**
 * Intended to provide asset type validation rules. Add Writing to / Reading from Parcel as needed.
 */
data class AssetRuleSet @JvmOverloads constructor(
	val maxNumImages: Int = 10,
	val maxNumVideos: Int = 1,
	val maxMixedMediaCount: Int = Int.MAX_VALUE,
	val maxTextLength: Int = Int.MAX_VALUE,
	val allowGif: Boolean = true,
	val allowText: Boolean = true
) : Parcelable {
	/**
	 * Returns true by default, because maxMixedMediaCount starts at Int.MAX_VALUE; zero or a
	 * negative count turns it off.
	 */
	fun allowMixedMedia(): Boolean = maxMixedMediaCount > 0

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeInt(maxNumImages)
			writeInt(maxNumVideos)
			writeInt(maxMixedMediaCount)
			writeInt(maxTextLength)
			// Booleans are written as 1 or 0, and reading treats any non-zero value as true.
			writeInt(if (allowGif) 1 else 0)
			writeInt(if (allowText) 1 else 0)
		}
	}

	class Creator : Parcelable.Creator<AssetRuleSet> {
		override fun newArray(size: Int) = arrayOfNulls<AssetRuleSet>(size)
		override fun createFromParcel(parcel: Parcel): AssetRuleSet =
			AssetRuleSet(
				maxNumImages = parcel.readInt(),
				maxNumVideos = parcel.readInt(),
				maxMixedMediaCount = parcel.readInt(),
				maxTextLength = parcel.readInt(),
				allowGif = parcel.readInt() != 0,
				allowText = parcel.readInt() != 0
			)
	}

	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<AssetRuleSet> = Creator()
	}
}
