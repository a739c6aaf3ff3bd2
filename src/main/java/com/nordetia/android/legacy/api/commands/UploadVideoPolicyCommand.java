/*
 * Requests the upload policy for video by fixing the policy name and media type of the base
 * command, then maps the response's data node to a list of name/value pairs. The injected
 * constructor leaves the customer id at 0, so callers set it through setCustomerId before the URL
 * is built. The older constructor takes the token and customer id in one call.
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
 * A command to get assets for uploading a video
 */
public class UploadVideoPolicyCommand extends UploadPolicyCommand<List<NameValuePair>> {

    public static final String MEDIA_TYPE = "fb_video";
    public static final String POLICY_NAME = "s3_upload_mobile";

    @Inject
    public UploadVideoPolicyCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper,
                                    AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);
        // With both values fixed here, the path always reads
        // "api/compose/s3_upload_mobile/fb_video/customer/<id>/", plus the content-type query when
        // a mime type is present.
        setPolicyName(POLICY_NAME);
        setMediaType(MEDIA_TYPE);
    }

    /**
     * Deprecated. Use the constructor that takes in the okhttp client and object mapper.
     */
    @kotlin.Deprecated(message = "Use the constructor that takes in the okhttp client and object mapper.")
    public UploadVideoPolicyCommand(Context context, AuthRepository authRepository, String authToken, int customerId) {
        super(context, authRepository, authToken, customerId, POLICY_NAME, MEDIA_TYPE);
    }

    @Override
    public Object convertJsonData(JsonNode dataElement, JsonNode actionElement, JsonNode responseCodesNode) throws Exception {
        // The anonymous TypeReference subclass keeps the generic element type at runtime, so
        // Jackson reads each array element into a NameValuePair instead of a plain map. The action
        // and response-code nodes are ignored.
        TypeReference<List<NameValuePair>> typeRef = new TypeReference<List<NameValuePair>>() {
        };
        return objectMapper.readerFor(typeRef).readValue(dataElement);
    }
}
