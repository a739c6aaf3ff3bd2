/*
 * Declares the Retrofit calls for signing a user in and for fetching their profile. All four
 * sign-in variants post form fields to the same OAuth path and differ only in the credential
 * fields they send. Each fills appkey and appsecret from the private constants unless the caller
 * passes other values. Two variants take a temp_token together with either a two-step code or a
 * backup code. The token is sent to the profile call as a query parameter.
 */
package com.nordetia.android.legacy.data.repository.user.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.data.repository.user.api.model.UserExtraResponse
import com.nordetia.android.legacy.data.repository.user.api.model.UserResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

private const val APP_KEY = "android"
/**
 * The default appsecret field is FIRST_HALF and OTHER_HALF joined with no separator.
 */
private const val FIRST_HALF = "APP_SECRET_FIRST_HALF"
private const val OTHER_HALF = "APP_SECRET_OTHER_HALF"

interface UserService {

    @POST("/api/oauth/")
    @FormUrlEncoded
    suspend fun authenticate(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("appkey") appKey: String = APP_KEY,
        @Field("appsecret") appSecret: String = "$FIRST_HALF$OTHER_HALF"
    ): SproutBaseResponse<UserResponse>

    @POST("/api/oauth/")
    @FormUrlEncoded
    suspend fun authenticateWithTwoFactor(
        @Field("temp_token") tempToken: String,
        @Field("twostep_code") twoStepCode: String,
        @Field("appkey") appKey: String = APP_KEY,
        @Field("appsecret") appSecret: String = "$FIRST_HALF$OTHER_HALF"
    ): SproutBaseResponse<UserResponse>

    @POST("/api/oauth/")
    @FormUrlEncoded
    suspend fun authenticateWithBackupCode(
        @Field("temp_token") tempToken: String,
        @Field("backup_code") backupCode: String,
        @Field("appkey") appKey: String = APP_KEY,
        @Field("appsecret") appSecret: String = "$FIRST_HALF$OTHER_HALF"
    ): SproutBaseResponse<UserResponse>

    /**
     * Same fields as authenticate plus the reCAPTCHA response token.
     */
    @POST("/api/oauth/")
    @FormUrlEncoded
    suspend fun authenticateWithRecaptcha(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("recaptcha_response") recaptchaToken: String,
        @Field("appkey") appKey: String = APP_KEY,
        @Field("appsecret") appSecret: String = "$FIRST_HALF$OTHER_HALF"
    ): SproutBaseResponse<UserResponse>


    /**
     * The access token travels in the URL query, not in a header.
     */
    @GET("/api/me/")
    suspend fun getUserExtra(
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<UserExtraResponse>

    /**
     * The codes are snake_case identifiers while the messages are full sentences, so any
     * comparison against them depends on the exact text.
     */
    companion object {
        const val RESPONSE_CODE_UNAUTHORIZED = "unauthorized"
        const val RESPONSE_CODE_NEEDS_TWO_FACTOR_CODE = "unauthorized_needs_two_factor_code"
        const val RESPONSE_CODE_TWO_FACTOR_NOT_SETUP = "unauthorized_needs_two_factor_setup"
        const val RESPONSE_CODE_INVALID_REGION = "unauthorized_invalid_region"
        const val RESPONSE_CODE_TWO_STEP_CODE_INVALID = "unauthorized_two_step_code_invalid"
        const val RESPONSE_CODE_TEMP_TOKEN_EXPIRED = "unauthorized_temp_token_expired"

        const val RESPONSE_MESSAGE_TOO_MANY_LOGIN_ATTEMPT = "Too many failed login attempts"
        const val RESPONSE_MESSAGE_RECAPTCHA_INVALID = "Recaptcha challenge response is invalid"
        const val RESPONSE_MESSAGE_PASSWORD_NEEDS_RESET = "Password needs to be changed"
        const val RESPONSE_MESSAGE_RECAPTCHA_CHALLENGE_REQUIRED = "Recaptcha challenge required"
    }
}
