/*
 * Loads the team members of a group as a list of SproutUser. setGroupId picks the group and getUrl
 * puts it in the path. The access token is the only parameter, and the data node is read as a
 * list.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class GroupTeamCommand extends SproutApiCommand<List<SproutUser>> {

    /**
     * -1 marks an unset group; if setGroupId is never called the request goes to
     * /api/groups/-1/team/.
     */
    private int groupId = -1;

    public GroupTeamCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    /**
     * Constructor used for injection; the context and handler constructor above serves direct
     * creation.
     */
    @Inject
    public GroupTeamCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setGroupId(final int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + groupId + "/team/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, JsonNode responseCodesNode) throws Exception {
        // The TypeReference keeps the List<SproutUser> element type, so the data array becomes
        // typed users, one per array element.
        ObjectReader objectReader = objectMapper.readerFor(new TypeReference<List<SproutUser>>() {
        });
        return objectReader.readValue(dataElement);
    }
}
