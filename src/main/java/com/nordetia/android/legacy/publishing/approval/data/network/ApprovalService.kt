/*
 * Declares the Retrofit endpoint that posts a form-encoded request for one customer's approval
 * workflow messages and parses the reply into ApprovalPubPostApiResponse.
 */
package com.nordetia.android.legacy.publishing.approval.data.network

import com.nordetia.android.legacy.publishing.approval.data.model.ApprovalPubPostApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ApprovalService {

    /**
     * customerId fills the path segment and every other argument becomes a form field; each list
     * sends one field per element, a null argument is left out, and the defaults set intersection,
     * order, message format and a limit of 30.
     */
    @FormUrlEncoded
    @POST("/api/customers/{customerId}/approvalworkflows/messages/")
    suspend fun getApprovalMessages(
        @Path("customerId") customerId: Int,
        @Field("access_token") accessToken: String,
        @Field("action_types") actionTypes: List<String>?,
        @Field("author_ids") authorIds: List<String>?,
        @Field("apr_work_ids") aprWorkIds: List<String>,
        @Field("apr_work_states") aprWorkStates: String?,
        @Field("msg_types") msgTypes: List<String>,
        @Field("apr_work_scope") aprWorkScope: Int,
        @Field("intersection") intersection: String = "false",
        @Field("order_by") orderBy: String = "updated",
        @Field("msg_format") msgFormat: Int = 7,
        @Field("order_dir") orderDir: String?,
        @Field("limit") limit: Int = 30,
        @Field("offset") offset: Int,
        @Field("customer_scoped") customerScoped: String?,
    ): ApprovalPubPostApiResponse
}
