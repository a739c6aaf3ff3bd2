/*
 * Carries an article's optional action and makes it Parcelable by hand. writeToParcel stores the
 * action with writeParcelable, and the Creator reads it back with Action's class loader, so a null
 * action comes back as null.
 */
package com.nordetia.android.legacy.findcontent.common.repository.dto.model

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.legacy.models.Action

/**
 * Represents articles actions
 */
data class ArticleActionsDTO(val sendToBambu: Action?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Action is written as a Parcelable, and null is written as null.
        parcel.writeParcelable(sendToBambu, flags)
    }

    class Creator : Parcelable.Creator<ArticleActionsDTO> {
        /**
         * Reads the single value written by writeToParcel and must stay in step with it.
         */
        override fun createFromParcel(parcel: Parcel): ArticleActionsDTO { return ArticleActionsDTO(parcel.readParcelable(Action::class.java.classLoader)) }

        override fun newArray(size: Int): Array<ArticleActionsDTO?> { return arrayOfNulls(size) }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
