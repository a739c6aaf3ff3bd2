/*
 * Shared base for commands that fetch an upload policy from the compose API. The policy name,
 * media type and customer id become URL path segments. Subclasses fill them either through the
 * setters or all at once through the deprecated constructor, and they supply the parsing of the
 * reply. A content-type query is added only when the inherited getMimeType returns a non-empty
 * value. The access token is the only request parameter.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.util.SproutRequestParams;

import okhttp3.OkHttpClient;

/**
 * Base class to retrieve an upload policy from the server.
 */
public abstract class UploadPolicyCommand<T> extends SproutApiCommand<T> {

    private String policyName;
    private String mediaType;
    /**
     * Defaults to 0 when neither the deprecated constructor nor setCustomerId sets it, and 0 then
     * appears in the URL.
     */
    private int customerId;

    public UploadPolicyCommand(OkHttpClient httpClient,
                               ObjectMapper objectMapper,
                               AuthRepository authRepository) {
        super(httpClient, objectMapper, authRepository);
    }

    @Deprecated
    public UploadPolicyCommand(Context context,
                               AuthRepository authRepository,
                               String accessToken,
                               int customerId,
                               String policyName,
                               String mediaType) {
        super(context, authRepository);
        this.policyName = policyName;
        this.mediaType = mediaType;
        this.accessToken = accessToken;
        this.customerId = customerId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getUrl() {
        final String mimeType = getMimeType();//mimeType is optional

        // For example, policy "s3_upload_mobile", media "image", customer 42 and mime "image/png"
        // give "api/compose/s3_upload_mobile/image/customer/42/?content-type=image/png".
        // TextUtils.isEmpty treats null and "" alike, so either one drops the query.
        return "api/compose/" + policyName + "/" + mediaType + "/customer/" + customerId + "/" + (TextUtils.isEmpty(mimeType) ? "" : "?content-type=" + getMimeType());
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        // Uses the inherited accessToken, which only the deprecated constructor sets in this
        // class.
        params.put("access_token", accessToken);

        return params;
    }
}
