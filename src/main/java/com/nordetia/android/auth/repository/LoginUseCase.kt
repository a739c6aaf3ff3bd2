/*
 * Three suspending login paths: credentials, a two-factor code, or a backup code, each returning a
 * Result of UserDTO.
 */
package com.nordetia.android.auth.repository

import com.nordetia.android.data.repository.user.domain.UserDTO

interface LoginUseCase {
    suspend fun login(email: String, password: String): Result<UserDTO>
    suspend fun loginWithTwoFactorCode(twoFactorCode: String): Result<UserDTO>
    suspend fun loginWithBackupCode(backupCode: String): Result<UserDTO>
}
