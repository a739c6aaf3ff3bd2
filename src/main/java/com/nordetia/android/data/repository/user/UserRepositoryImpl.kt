package com.nordetia.android.data.repository.user

import com.nordetia.android.data.repository.user.db.UserDao
import com.nordetia.android.data.repository.user.domain.UserDTO
import com.nordetia.android.data.repository.user.extensions.toDTO
import com.nordetia.android.data.repository.user.extensions.toEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementation of [UserRepository] that provides access to user data
 * stored in a local database via [UserDao].
 *
 * Handles login status, token streaming, profile retrieval, and full data reset.
 *
 * @property dao The DAO for user database operations.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    private val dao: UserDao
) : UserRepository {

    /**
     * Flow emitting the latest [UserDTO] or `null` if no user is found.
     */
    private val userFlow: Flow<UserDTO?> = dao.getUserFlow().map { it?.toDTO() }

    override fun getUserFlow(): Flow<UserDTO?> = userFlow

    /**
     * Flow emitting the current access token or an empty string if not logged in.
     */
    private val accessTokenFlow: Flow<String> = userFlow.map { it?.accessToken.orEmpty() }

    override fun getAccessTokenFlow(): Flow<String?> = accessTokenFlow

    /**
     * Returns the current user without emitting changes.
     *
     * @return [UserDTO] or `null` if not logged in.
     */
    override suspend fun getUser(): UserDTO? = dao.getUser()?.toDTO()

    /**
     * Determines login status based on the presence of a stored user.
     */
    override suspend fun isLoggedIn(): Boolean = dao.getUser() != null

    /**
     * Inserts or updates the user in the database.
     *
     * @param user The user data to store.
     */
    override suspend fun updateUser(user: UserDTO) {
        // Whether this replaces an existing row or adds a second one depends on the conflict
        // strategy of UserDao.insert, which decides if getUser still returns a single user
        // afterwards.
        dao.insert(user.toEntity())
    }

    /**
     * Clears all user records from the database.
     */
    override suspend fun deleteAll() {
        // Once the stored user is gone, isLoggedIn returns false, getUser returns null, and
        // accessTokenFlow emits an empty string to any collector still observing userFlow.
        dao.delete()
    }
}
