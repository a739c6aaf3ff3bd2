/*
 * Declares loading a Me record as a Single for a given access token.
 */
package com.nordetia.android.data.repository.user

import com.nordetia.android.models.Me

import io.reactivex.Single

interface UserExtraDataRepository {
    fun initializeSingle(accessToken: String): Single<Me>
}
