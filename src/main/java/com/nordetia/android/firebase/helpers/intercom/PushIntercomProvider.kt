package com.nordetia.android.firebase.helpers.intercom

import android.net.Uri

interface PushIntercomProvider {

    /**
     * Notification id derived from the intercom message type with -1 as the second argument, so
     * every intercom push shares one id.
     */
    val scopeId: Int
    // Title
    val title: String
    // Description
    val subTitle: String
    // Uri for intercom deep link
    val deeplinkUri: Uri?

}
