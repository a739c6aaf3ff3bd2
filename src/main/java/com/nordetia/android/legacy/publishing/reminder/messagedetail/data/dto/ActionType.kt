/*
 * Sealed, parcelable set of three singletons, Update, Resend and Delete, tagging which reminder
 * action an Action carries.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ActionType: Parcelable {
    @Parcelize
    object Update: ActionType()

    @Parcelize
    object Resend: ActionType()

    @Parcelize
    object Delete: ActionType()
}
