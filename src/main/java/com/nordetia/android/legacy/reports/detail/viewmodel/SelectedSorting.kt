/*
 * Carries the chosen report order and sort field, and writes them to a Parcel as their enum names
 * so they can be restored.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportOrder
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportSort

data class SelectedSorting(var selectedOrder: ReportOrder, var selectedSort: ReportSort) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Order is written before sort, so createFromParcel must read them in that same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(selectedOrder.name)
		dest.writeString(selectedSort.name)
	}

	class Creator : Parcelable.Creator<SelectedSorting> {
		override fun createFromParcel(source: Parcel): SelectedSorting {
			// valueOf throws on a name the enum no longer has.
			return SelectedSorting(ReportOrder.valueOf(source.readString()!!), ReportSort.valueOf(source.readString()!!))
		}

		override fun newArray(size: Int): Array<SelectedSorting?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SelectedSorting> = Creator()
	}
}
