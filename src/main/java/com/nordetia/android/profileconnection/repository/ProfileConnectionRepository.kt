package com.nordetia.android.profileconnection.repository

/**
 * Source of the session ID used to start the profile connection web flow.
 */
internal interface ProfileConnectionRepository {
    /**
     * Get a session ID
     */
    suspend fun getProfileSessionId(): String
}
