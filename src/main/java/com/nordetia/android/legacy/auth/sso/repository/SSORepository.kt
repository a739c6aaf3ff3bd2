/*
 * Runs the SSO sign-in flow: it starts initiation by email or idpUUID through SSOApiManager,
 * publishes initiation data and error events through LiveData, then decrypts the returned access
 * token and persists the session. The region chosen in initiate is kept in a field and reused by
 * the later calls, so initiate should run first. cleanUp clears the published initiation data.
 */
package com.nordetia.android.legacy.auth.sso.repository

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.core.application.di.AndroidModule
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.auth.sso.repository.api.SSOApiManager
import com.nordetia.android.legacy.auth.sso.repository.api.model.SSOInitiationResponse
import com.nordetia.android.legacy.auth.sso.repository.local.model.SSOInitiationDTO
import com.nordetia.android.legacy.auth.sso.view.SSOUIEvent
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.user.usecases.AuthUseCase
import timber.log.Timber
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SSORepository @Inject constructor(
    private val apiManager: SSOApiManager,
    private val authRepository: AuthRepository,
    private val authUseCase: AuthUseCase,
    @AndroidModule.AESCipher private val aesCipher: Cipher,
) {
    private val _initiationDataLiveData = MutableLiveData<SSOInitiationDTO?>()
    val initiationDataLiveData: LiveData<SSOInitiationDTO?> = _initiationDataLiveData

    private val _errorLiveData = MutableLiveData<Event<SSOUIEvent>>()
    val errorLiveData: LiveData<Event<SSOUIEvent>> = _errorLiveData

    /**
     * Set by initiate, including its EU retry, and read by initiateIdpUUID and persistSession;
     * stays US until initiate runs.
     */
    private var hostingRegion: HostingRegion = HostingRegion.US

    suspend fun initiate(email: String, hostingRegion: HostingRegion): Result<SSOInitiationResponse> {
        this@SSORepository.hostingRegion = hostingRegion

        return apiManager.initiate(email, hostingRegion).onSuccess {
            _initiationDataLiveData.postValue(it.toDto())
        }.onFailure {
            // onFailure is inline, so this return leaves initiate with the retry's result. The EU
            // check allows at most one retry: a US request rejected with
            // unauthorized_invalid_region reruns as EU, and a rejected EU request reaches the
            // error branch.
            if (it is ApiException && it.errorData.type == "unauthorized_invalid_region" && hostingRegion != HostingRegion.EU) {
                // Retry against the EU region
                return initiate(email, HostingRegion.EU)
            } else {
                Timber.e(it, "Failed to start SSO Initiation with email: $email")
                // An error event is posted only when no retry happens.
                _errorLiveData.postValue(Event(SSOUIEvent.ShowErrorMessage(R.string.sso_invalid_email)))
            }
        }
    }

    suspend fun initiateIdpUUID(
        idpUUID: String
    ): Result<SSOInitiationResponse> {
        return apiManager.initiateIdpUUID(idpUUID, hostingRegion).onSuccess {
            _initiationDataLiveData.postValue(it.toDto())
        }.onFailure { Timber.e(it, "Failed to start SSO Initiation with idpUUID: $idpUUID") }
    }

    suspend fun persistSession(
        encryptedAccessToken: String,
        userId: Int,
        idpUUID: String,
        expiration: Long
    ): Result<Unit> {
        // Decrypting access token
        val accessToken = try {
            decryptAccessToken(encryptedAccessToken)
        } catch (e: Exception) {
            // Base64 or cipher errors become a failed Result instead of propagating.
            return Result.failure(e)
        }

        return authUseCase.persistSSOSessionData(userId, accessToken, idpUUID, expiration, hostingRegion).onSuccess {
            // The expiry is recorded only after the session data was stored successfully.
            authRepository.setSSOSession(expiration)
        }
    }

    fun cleanUp() {
        // Uses setValue rather than postValue, so this must be called on the main thread.
        _initiationDataLiveData.value = null
    }

    private fun decryptAccessToken(encryptedAccessToken: String): String {
        val encryptedToken = Base64.decode(encryptedAccessToken, Base64.URL_SAFE)
        // ivHex is used as the key itself: the 8-character literal plus 24 spaces gives 32 UTF-8
        // bytes, an AES-256 key length.
        val ivHex = StringBuilder("KEY_HERE")
        for (i in 1..24) {
            ivHex.append(" ")
        }
        val key: Key = SecretKeySpec(ivHex.toString().toByteArray(charset("UTF-8")), "AES")

        aesCipher.init(Cipher.DECRYPT_MODE, key)
        val decryptedParams = aesCipher.doFinal(encryptedToken)
        // trim strips leading and trailing whitespace from the decrypted text.
        return String(decryptedParams, charset("UTF-8")).trim()
    }
}
