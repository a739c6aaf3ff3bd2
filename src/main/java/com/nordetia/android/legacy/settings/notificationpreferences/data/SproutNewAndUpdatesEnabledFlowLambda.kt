/*
 * True when the email is non-empty or push is on, so an empty email with push off gives false.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

class SproutNewAndUpdatesEnabledFlowLambda {
    suspend operator fun invoke(email: String?, pushEnabled: Boolean): Boolean = !email.isNullOrEmpty() || pushEnabled
}
