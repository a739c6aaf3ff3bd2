/*
 * Contract for fetching the profile session id string asynchronously.
 */
package com.nordetia.android.legacy.profileconnection.repository

interface ProfileConnectionRepository {
    suspend fun getProfileSessionId(): String
}
