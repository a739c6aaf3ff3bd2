/*
 * Two string constants: a preferences file name and an access-token key.
 */
package com.nordetia.android.auth

object AuthConstants {
    const val PREFS_NAME = "LoginFile"
    const val ACCESS_TOKEN_KEY = "access_token"
}
