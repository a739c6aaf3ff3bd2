package com.nordetia.android.legacy.data.repository.user

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * Returns flow of the currently logged-in user
     */
    fun getUserFlow(): Flow<UserDTO?>

    /**
     * Refresh the user state
     */
    suspend fun updateUser(user: UserDTO)
    /**
     * @return UserDTO if logged-in/authorized user is returned
     */
    suspend fun getUser(): UserDTO?

    /**
     * @return String instance of the access token
     */
    suspend fun getAccessToken(): String? {
        // Null when no user is stored or the stored user has no token.
        return getUser()?.accessToken
    }
    /**
     * Reports whether the stored hosting region is the EU one.
     */
    suspend fun getIsHostingRegionEU(): Boolean

    fun getAccessTokenFlow(): Flow<String?>

    /** Derived helpers */
    suspend fun isLoggedIn(): Boolean
    /**
     * Derived from the stored user, like isLoggedIn.
     */
    suspend fun isSproutUser(): Boolean

    /**
     * Clears all stored user state.
     */
    suspend fun deleteAll()

    suspend fun updateHostingRegion(hostingRegion: HostingRegion)

}
