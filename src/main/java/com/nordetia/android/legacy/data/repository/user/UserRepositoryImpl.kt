/*
 * Exposes the stored user through a DAO as DTOs, both as flows and as one-shot suspend reads. The
 * user flow is built once per instance, and the token flow is derived from it, so both follow the
 * same DAO emissions. Writes pass straight to the DAO.
 */
package com.nordetia.android.legacy.data.repository.user

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.data.repository.user.db.UserDao
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.data.repository.user.extensions.toDTO
import com.nordetia.android.legacy.data.repository.user.extensions.toEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val dao: UserDao
) : UserRepository {

    private val userFlow: Flow<UserDTO?> =
        dao.getUserFlow().map { userEntity ->
            userEntity?.toDTO()
        }

    /**
     * With no stored user this emits an empty string, not null, despite the nullable type.
     */
    private val accessTokenFlow: Flow<String?> =
        userFlow.map { user ->
            user?.accessToken ?: ""
        }

    override fun getUserFlow(): Flow<UserDTO?> = userFlow

    override fun getAccessTokenFlow(): Flow<String?> = accessTokenFlow

    override suspend fun deleteAll() {
        dao.delete()
    }

    override suspend fun getUser(): UserDTO? {
        return dao.getUser()?.toDTO()
    }

    override suspend fun isLoggedIn(): Boolean {
        // Counts as logged in whenever any user row exists; the token is not checked.
        return dao.getUser() != null
    }

    override suspend fun isSproutUser(): Boolean {
        val user = dao.getUser()
        // Yields false for no user or a null email; otherwise a case-sensitive substring match
        // anywhere in the address.
        return user?.let {
            it.email?.contains("@nordetia.com") ?: false
        } ?: false
    }

    override suspend fun updateUser(user: UserDTO) {
        dao.insert(user.toEntity())
    }

    override suspend fun updateHostingRegion(hostingRegion: HostingRegion) {
        dao.updateHostingRegion(hostingRegion)
    }

    override suspend fun getIsHostingRegionEU(): Boolean {
        val user : UserDTO? = getUser()
        // A missing user gives null, which is not EU, so this returns false.
        return user?.hostingRegion == HostingRegion.EU
    }
}
