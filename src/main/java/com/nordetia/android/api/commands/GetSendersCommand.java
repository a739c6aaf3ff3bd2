/*
 * Fetches the publishers of one Instagram network. The network id, token, customer id and group id
 * are all given to the constructor. The network id goes into the path, and the group and customer
 * ids are sent as integer parameters. The response data is read as a list of SproutUser.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

public class GetSendersCommand extends SproutApiCommand<List<SproutUser>> {

    private Integer customerId;
    private Integer groupId;
    private Integer networkId;

    /**
     * The argument order differs from the field order: network id first, then token, customer id
     * and group id.
     */
    public GetSendersCommand(Context context, AuthRepository authRepository, Integer networkId, String accessToken, Integer customerId, Integer groupId) {
        super(context, authRepository);
        this.accessToken = accessToken;
        this.networkId = networkId;
        this.customerId = customerId;
        this.groupId = groupId;
    }

    @Override
    public String getUrl() {
        // Unlike FeedCommand, this path always uses "instagram" as the network type.
        return "/api/networks/instagram/" + networkId + "/publishers/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // Unboxing with intValue() throws a NullPointerException if the group id or the customer
        // id was passed as null.
        params.put("group_id", groupId.intValue());
        params.put("customer_id", customerId.intValue());
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionsJson, JsonNode metaJson) throws Exception {
        return objectMapper.readerFor(new TypeReference<List<SproutUser>>(){}).readValue(dataJson);
    }
}
