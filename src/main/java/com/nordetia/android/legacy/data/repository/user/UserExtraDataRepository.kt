/*
 * Contract for loading the Me profile with a given access token.
 */
package com.nordetia.android.legacy.data.repository.user

import com.nordetia.android.legacy.models.Me

import io.reactivex.Single

interface UserExtraDataRepository {

    fun initializeSingle(accessToken: String): Single<Me>

}
