/*
 * Builds the request for an upload policy endpoint: the path combines a policy name, a media type
 * and a customer id, and may add a content-type query. The access token is sent as a parameter.
 * Subclasses supply the three path values either through the setters after construction or all at
 * once through the older constructor, and they decode the response themselves. All three must be
 * set before getUrl runs, because a null String is appended as "null" and an unset int as 0.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import okhttp3.OkHttpClient;

/**
 * Abstract base class for commands that request an upload policy for a media type.
 */
public abstract class UploadPolicyCommand<T> extends SproutApiCommand<T> {
    /**
     * Defaults to 0 until a constructor or setCustomerId assigns it, and is written straight into
     * the path.
     */
    private int customerId;
    private String policyName;
    private String mediaType;

    public UploadPolicyCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);
    }

    @Deprecated
    public UploadPolicyCommand(Context context, AuthRepository authRepository, String authToken, int customerId, String policyName, String mediaType) {
        super(context, authRepository);
        this.policyName = policyName;
        this.mediaType = mediaType;
        // The older constructor writes the inherited token field directly, and getParameters later
        // sends it as access_token.
        this.accessToken = authToken;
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
        // Example: policy "s3_upload_mobile", media "fb_video", customer 42 and mime "video/mp4"
        // give "api/compose/s3_upload_mobile/fb_video/customer/42/?content-type=video/mp4". The
        // mime text is appended without any encoding by this method.
        String mimeType = getMimeType();
        String builtUrl = "api/compose/" + policyName + "/" + mediaType + "/customer/" + customerId + "/";
        if (!TextUtils.isEmpty(mimeType)) {
            builtUrl += "?content-type=" + getMimeType();
        }
        return builtUrl;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }
}
