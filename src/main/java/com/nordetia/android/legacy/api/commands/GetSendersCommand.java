package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Lists users allowed to publish for an Instagram network on behalf of a customer and group.
 */
public class GetSendersCommand extends SproutApiCommand<List<SproutUser>> {
    public Integer networkId;
    public Integer customerId;
    public Integer groupId;

    @Inject
    public GetSendersCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
    }

    /**
     * Retrieves the allowed sender list for a given network and customer
     * @param context application context
     * @param authRepository
     * @param networkId the id of the network requested
     * @param accessToken the user's access token
     * @param customerId the id of the customer requested
     * @param groupId the group id of the requested customer
     */
    public GetSendersCommand(Context context, AuthRepository authRepository, Integer networkId, String accessToken, Integer customerId, Integer groupId) {
        // This constructor sets all ids; the injected one leaves them null and the public fields
        // must be assigned before use.
        super(context,authRepository);
        this.accessToken = accessToken;
        this.networkId = networkId;
        this.customerId = customerId;
        this.groupId = groupId;
    }

    @Override
    public String getUrl() {
        // The network segment is fixed to instagram whatever kind of network networkId names.
        return new StringBuilder().append("/api/networks/instagram/").append(networkId).append("/publishers/").toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // intValue() throws if groupId or customerId is still null, so both must be set before
        // parameters are built.
        params.put("group_id", groupId.intValue());
        params.put("customer_id", customerId.intValue());
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        // The data node itself is the user array, not wrapped in a named field.
        return objectMapper.readerFor(new TypeReference<List<SproutUser>>() {}).readValue(dataElement);
    }
}
