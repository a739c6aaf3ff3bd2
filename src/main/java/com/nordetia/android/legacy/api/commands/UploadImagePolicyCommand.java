/*
 * Sets up an upload policy request for images and parses the response's data node into
 * NameValuePair objects. Both constructors apply the same policy name and media type constants.
 * The injected one hands the client and mapper to the superclass; the other passes a context,
 * access token and account id. convertJsonData is invoked by the base class's response handling
 * once the envelope has no error.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.NameValuePair;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Fetches the image upload policy as a list of name/value pairs, using the standard json handling.
 */
public class UploadImagePolicyCommand extends UploadPolicyCommand<List<NameValuePair>> {

    /**
     * Both constructors use these values; the injected one applies them through setters after
     * super returns.
     */
    public static final String POLICY_NAME = "s3_upload_mobile";
    public static final String MEDIA_TYPE = "image";

    @Inject
    public UploadImagePolicyCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper,
                                    AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);

        setPolicyName(POLICY_NAME);
        setMediaType(MEDIA_TYPE);
    }

    @kotlin.Deprecated(message = "Use the constructor that takes in the okhttp client and object mapper.")
    public UploadImagePolicyCommand(Context context, AuthRepository authRepository, String accessToken,
                                    int accountId) {
        super(context, authRepository, accessToken, accountId, POLICY_NAME, MEDIA_TYPE);
    }

    /**
     * Reads with this instance's objectMapper; Jackson throws if the data node cannot be mapped to
     * a list, and that exception propagates to the caller of the request.
     */
    @Override
    public Object convertJsonData(JsonNode data, JsonNode actionNode, JsonNode responseCodesNode) throws Exception {
        return objectMapper.readerFor(new TypeReference<List<NameValuePair>>() {
        }).readValue(data);
    }
}
