/*
 * Starts SSO initiation either by email or by identity-provider UUID, and later persists the
 * session after decrypting its access token. Both initiation paths share one private method that
 * awaits the API Single and posts the resulting DTO to LiveData. Errors reach the UI through a
 * separate LiveData, and cleanUp clears the published DTO.
 */
package com.nordetia.android.auth.sso.repository

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.application.AndroidModule
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.auth.sso.repository.api.SSOApiManager
import com.nordetia.android.auth.sso.repository.api.model.SSOInitiationResponse
import com.nordetia.android.auth.sso.repository.local.model.SSOInitiationDTO
import com.nordetia.android.auth.sso.view.SSOUIEvent
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.user.usecases.AuthUseCase

import io.reactivex.Completable
import io.reactivex.Single

import java.security.Key

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

import timber.log.Timber

@Singleton
class SSORepository @Inject constructor(
    private val apiManager: SSOApiManager,
    private val authRepository: AuthRepository,
    private val authUseCase: AuthUseCase,
    @AndroidModule.AESCipher private val aesCipher: Cipher
) {
    /**
     * Holds the latest initiation DTO; it is null before any initiation completes and after
     * cleanUp.
     */
    private val _initiationDataLiveData = MutableLiveData<SSOInitiationDTO?>()
    val initiationDataLiveData: LiveData<SSOInitiationDTO?> = _initiationDataLiveData
    private val _errorLiveData = MutableLiveData<Event<SSOUIEvent>>()
    val errorLiveData: LiveData<Event<SSOUIEvent>> = _errorLiveData

    fun initiateCompletable(email: String): Completable {
        return initiateCompletable(apiManager.initiateSingle(email))
            .doOnError {
                Timber.e(it, "Failed to start SSO Initiation with email: $email")
                // Only the email path posts a user-facing error event; the idpUUID path below only
                // logs the failure.
                _errorLiveData.postValue(Event(SSOUIEvent.ShowErrorMessage(R.string.sso_invalid_email)))
            }
    }

    fun initiateIdpUUIDCompletable(idpUUID:String): Completable =
        initiateCompletable(apiManager.initiateIdpUUIDSingle(idpUUID))
            .doOnError { Timber.e(it, "Failed to start SSO Initiation with idpUUID: $idpUUID") }

    /**
     * Decryption runs when this method is called, so a bad token becomes Completable.error instead
     * of a thrown exception; the SSO session is set in authRepository only after persistence
     * completes.
     */
    fun persistSessionCompletable(encryptedAccessToken: String, userId: Int, idpUUID: String, expiration: Long): Completable =
        try{
            val accessToken = decryptAccessToken(encryptedAccessToken)

            rxCompletable { authUseCase.persistSSOSessionData(userId, accessToken, idpUUID, expiration) }
                .doOnComplete { authRepository.setSSOSession(expiration) }
        } catch (exception: Exception) {
            Completable.error(exception)
        }

    fun cleanUp() {
        // Uses value rather than postValue, so LiveData requires this to be called on the main
        // thread.
        _initiationDataLiveData.value = null
    }

    private fun initiateCompletable(responseSingle: Single<SSOInitiationResponse>): Completable =
        rxCompletable {
            val result: SSOInitiationDTO = responseSingle.await().toDto()
            // rxCompletable runs its block on a background dispatcher by default, hence postValue;
            // a failing Single becomes the Completable's error.
            _initiationDataLiveData.postValue(result)
        }

    private fun decryptAccessToken(accessToken: String): String {
        // The token arrives as URL-safe Base64, and decoding it yields the ciphertext bytes handed
        // to the cipher.
        val keyBytes = Base64.decode(accessToken, Base64.URL_SAFE)
        val keyPhrase = StringBuilder("KEY_HERE").apply {
            checkPadding(this, 32)
        }
        val key: Key = SecretKeySpec(keyPhrase.toString().toByteArray(), "AES")

        // Decrypt
        aesCipher.init(Cipher.DECRYPT_MODE, key)
        val decryptedAccessToken = aesCipher.doFinal(keyBytes)

        // The decrypted bytes are decoded with the platform default charset, and surrounding
        // whitespace is trimmed.
        return String(decryptedAccessToken).trim()
    }

    // Pads the 8-character key phrase with spaces up to the given length
    private fun checkPadding(key: StringBuilder, length: Int) {
        // Appends length minus 8 spaces whatever the builder already holds; with length 32 that is
        // 24 spaces.
        repeat(length - 8) {
            key.append(" ")
        }
    }
}
