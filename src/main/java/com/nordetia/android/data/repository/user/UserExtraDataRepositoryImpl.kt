/*
 * Loads the Me record by passing the access token to the injected MeCommand and returning that
 * command's request Single. One instance serves the whole app.
 */
package com.nordetia.android.data.repository.user

import com.nordetia.android.api.commands.MeCommand
import com.nordetia.android.models.Me

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserExtraDataRepositoryImpl @Inject constructor(private val meCommand: MeCommand) : UserExtraDataRepository {

    override fun initializeSingle(accessToken: String): Single<Me> {
        // The token is handed over before the request is built.
        meCommand.setAccessToken(accessToken)
        // 0 is the GET request method
        return meCommand.getApiRequestSingle(0)
    }
}
