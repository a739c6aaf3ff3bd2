/*
 * Singleton that loads the Me profile by running the injected MeCommand as an RxJava Single.
 */
package com.nordetia.android.legacy.data.repository.user

import com.nordetia.android.legacy.api.commands.MeCommand
import com.nordetia.android.legacy.models.Me

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserExtraDataRepositoryImpl @Inject constructor(
    private val meCommand: MeCommand
): UserExtraDataRepository {

    override fun initializeSingle(accessToken: String): Single<Me> {
        // The token must be set on the shared command before the request is built, and a later
        // call replaces it.
        this.meCommand.setAccessToken(accessToken)
        return this.meCommand.getApiRequestSingle(0)
    }

}
