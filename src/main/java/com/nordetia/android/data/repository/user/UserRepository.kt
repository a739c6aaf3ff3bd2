/*
 * Declares suspend and Flow access to one stored user, whose access token can also be read.
 */
package com.nordetia.android.data.repository.user

import com.nordetia.android.data.repository.user.domain.UserDTO

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun updateUser(user: UserDTO)
    suspend fun deleteAll()
    suspend fun getUser(): UserDTO?
    fun getUserFlow(): Flow<UserDTO?>

    /**
     * Returns null when no user is stored.
     */
    suspend fun getAccessToken() = getUser()?.accessToken

    fun getAccessTokenFlow(): Flow<String?>

    suspend fun isLoggedIn(): Boolean
}
