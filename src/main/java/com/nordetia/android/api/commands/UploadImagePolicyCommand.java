/*
 * Requests an image upload policy and parses the reply as a list of name/value pairs. Both
 * constructors fix the policy name and media type that the base class writes into the URL. The
 * injected constructor sets them through setters and leaves the customer id to be supplied later
 * with setCustomerId. The deprecated constructor passes the context, token and customer id in one
 * call.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.NameValuePair;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Acquires a {@link List<NameValuePair>} for uploading an image.
 */
public class UploadImagePolicyCommand extends UploadPolicyCommand<List<NameValuePair>> {

    /**
     * Together with MEDIA_TYPE, becomes a path segment of the policy URL built by
     * UploadPolicyCommand.getUrl.
     */
    public static final String POLICY_NAME = "s3_upload_mobile";
    public static final String MEDIA_TYPE = "image";

    @Inject
    public UploadImagePolicyCommand(OkHttpClient httpClient,
                                    ObjectMapper objectMapper,
                                    AuthRepository authRepository) {
        super(httpClient, objectMapper, authRepository);
        // The customer id is not set here. It stays 0 unless setCustomerId is called before getUrl
        // runs.
        setPolicyName(POLICY_NAME);
        setMediaType(MEDIA_TYPE);
    }

    @kotlin.Deprecated(message = "Use the constructor that takes in the okhttp client and object mapper.")
    public UploadImagePolicyCommand(Context context,
                                    AuthRepository authRepository,
                                    String accessToken,
                                    int customerId) {
        // The base constructor stores the token and customer id directly, so no further setters
        // are needed on this path.
        super(context, authRepository, accessToken, customerId, POLICY_NAME, MEDIA_TYPE);
    }

    @Override
    public List<NameValuePair> convertJsonData(JsonNode json, JsonNode meta, JsonNode headers) throws Exception {
        // Expects the reply body to be a JSON array of pairs. The meta and headers nodes are
        // ignored.
        ObjectReader or = objectMapper.readerFor(new TypeReference<List<NameValuePair>>() {
        });
        return or.readValue(json);
    }
}
