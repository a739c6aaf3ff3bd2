/*
 * Declares the Retrofit endpoints for user accounts: three form-encoded POSTs to the same OAuth
 * path and one GET for profile details. Each POST fills the app key and the app secret as default
 * field values, joining the secret from two constants in the same package, so callers pass only
 * the user's inputs. The second and third logins send a temp_token plus a code instead of an email
 * and password. Callers compare the companion's string codes with the server's response codes to
 * pick a branch of the login flow.
 */
package com.nordetia.android.data.repository.user.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.data.repository.user.api.model.UserExtraResponse
import com.nordetia.android.data.repository.user.api.model.UserResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    /**
     * Sends email and password; on success the body carries a UserResponse with the id and token.
     */
    @FormUrlEncoded
    @POST("/api/oauth/")
    suspend fun authenticate(
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("appkey") appKey: String = APP_KEY,
            @Field("appsecret") appSecret: String = "$FIRST_HALF$OTHER_HALF"
    ): SproutBaseResponse<UserResponse>

    @FormUrlEncoded
    @POST("/api/oauth/")
    suspend fun authenticateWithTwoFactor(
            @Field("temp_token") tempToken: String,
            @Field("twostep_code") twoStepCode: String,
            @Field("appkey") appKey: String = APP_KEY,
            @Field("appsecret") appSecret: String = "$FIRST_HALF$OTHER_HALF"
    ): SproutBaseResponse<UserResponse>

    @FormUrlEncoded
    @POST("/api/oauth/")
    suspend fun authenticateWithBackupCode(
            @Field("temp_token") tempToken: String,
            @Field("backup_code") backupCode: String,
            @Field("appkey") appKey: String = APP_KEY,
            @Field("appsecret") appSecret: String = "$FIRST_HALF$OTHER_HALF"
    ): SproutBaseResponse<UserResponse>

    /**
     * The token is sent as a query parameter, not as a header.
     */
    @GET("/api/me/")
    suspend fun getUserExtra(@Query("access_token") accessToken: String): SproutBaseResponse<UserExtraResponse>

    companion object {
        const val RESPONSE_CODE_TEMP_TOKEN_EXPIRED = "unauthorized_temp_token_expired"
        const val RESPONSE_CODE_NEEDS_TWO_FACTOR_CODE = "unauthorized_needs_two_factor_code"
        const val RESPONSE_CODE_TWO_STEP_CODE_INVALID = "unauthorized_two_step_code_invalid"
        const val RESPONSE_CODE_TWO_FACTOR_NOT_SETUP = "unauthorized_needs_two_factor_setup"
    }

}
