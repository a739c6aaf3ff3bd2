/*
 * Fetches the keyword id list in a device's notification settings for one group. getUrl puts the
 * group id in the path, getParameters sends the device token and the access token, and
 * convertJsonData turns the kw_ids array of the response into a List<Integer>.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

public class NotificationKeywordSettingsCommand extends SproutApiCommand {
    private String deviceToken;
    private Integer groupId;

    public NotificationKeywordSettingsCommand(Context context, AuthRepository authRepository){
        super(context, authRepository);
    }

    @Override
    public String getUrl() {
        // Set groupId first; if it is left null, string concatenation gives
        // /api/mobile_notifications/group/null/device_settings/.
        return "/api/mobile_notifications/group/"+groupId+"/device_settings/";
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("device_token", deviceToken);
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode response, JsonNode data, JsonNode errorNode) throws Exception {
        JsonNode node = response.get("kw_ids");
        // The anonymous TypeReference keeps the Integer element type at runtime, which List.class
        // alone could not. If kw_ids is absent, node is null here.
        return objectMapper.readerFor(new TypeReference<List<Integer>>() {}).readValue(node);
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
}
