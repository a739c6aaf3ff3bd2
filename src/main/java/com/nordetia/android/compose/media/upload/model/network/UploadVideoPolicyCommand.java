/*
 * Asks the API for an S3 upload policy for mobile video and parses the response into a list of
 * name/value pairs. Both constructors set the same fixed policy name and media type, one through
 * setters and one through the superclass constructor.
 */
package com.nordetia.android.compose.media.upload.model.network;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.UploadPolicyCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.NameValuePair;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class UploadVideoPolicyCommand extends UploadPolicyCommand<List<NameValuePair>> {
    public static final String POLICY_NAME = "s3_upload_mobile";
    public static final String MEDIA_TYPE = "fb_video";

    @Inject
    public UploadVideoPolicyCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
        // Set after super() so that every injected instance asks for the same policy and media
        // type.
        setPolicyName(POLICY_NAME);
        setMediaType(MEDIA_TYPE);
    }

    @kotlin.Deprecated(message = "Use the constructor that takes in the okhttp client and object mapper.")
    public UploadVideoPolicyCommand(Context context, AuthRepository authRepository, String baseUrl, int propertyId) {
        super(context, authRepository, baseUrl, propertyId, POLICY_NAME, MEDIA_TYPE);
    }

    @Override
    public Object convertJsonData(JsonNode jsonData, JsonNode options, JsonNode rawRoot)
            throws Exception {
        // The TypeReference keeps the generic List<NameValuePair> type, so Jackson builds
        // NameValuePair elements rather than plain maps; only jsonData is read, while options and
        // rawRoot are ignored.
        return objectMapper.readerFor(new TypeReference<List<NameValuePair>>() {}).readValue(jsonData);
    }
}
