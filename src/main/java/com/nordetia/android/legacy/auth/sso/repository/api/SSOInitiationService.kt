/*
 * Declares the two Retrofit calls that start an SSO sign-in. Both post a form-encoded body to the
 * same path and differ only in which field names the user: email or idp_uuid. Each sends
 * shared_secret from the constant below unless the caller passes one, and each returns the base
 * response envelope that SSOApiManager unwraps through data.
 */
package com.nordetia.android.legacy.auth.sso.repository.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.auth.sso.repository.api.model.SSOInitiationResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The default value for the shared_secret field of both calls.
 */
private const val SHARED_SECRET: String = "YOUR_SSO_SHARED_SECRET"

/**
 * Starts an SSO sign-in, by email or by the identity provider a session already names, as
 * SSOInitiationCommand does.
 */
interface SSOInitiationService {

    @POST("/api/hv/sso/saml/initiation")
    @FormUrlEncoded
    suspend fun initiate(
        @Field("email") email: String,
        @Field("shared_secret") sharedSecret: String = SHARED_SECRET,
    ): SproutBaseResponse<SSOInitiationResponse>

    @POST("/api/hv/sso/saml/initiation")
    @FormUrlEncoded
    suspend fun initiateIdpUUID(
        @Field("idp_uuid") idpUUID: String,
        @Field("shared_secret") sharedSecret: String = SHARED_SECRET,
    ): SproutBaseResponse<SSOInitiationResponse>
}
