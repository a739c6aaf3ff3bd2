package com.nordetia.android.legacy.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhoneUtils {

    /**
     * Opens the dialer with [phoneNumber] filled in; the user still places the call.
     */
    fun openPhoneApp(context: Context, phoneNumber: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }
}
