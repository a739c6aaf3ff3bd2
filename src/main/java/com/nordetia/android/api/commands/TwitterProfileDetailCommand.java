/*
 * Fetches a single Twitter user profile within a group and returns it as a User. It can be built
 * by hand with a fullProfile flag, or injected through the @Inject constructor, which leaves
 * fullProfile at true. Callers then set userName and groupId before the request is built. The
 * reply arrives as a list, and convertJsonData returns only its first element.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.User;
import com.nordetia.android.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TwitterProfileDetailCommand extends SproutApiCommand<User> {

    private static final String FULL_PROFILE_KEY = "full";

    private String userName;
    private Integer groupId;

    /**
     * Defaults to true, so instances created by injection ask for the full profile.
     */
    private boolean fullProfile = true;

    public TwitterProfileDetailCommand(Context applicationContext, AuthRepository authRepository, boolean fullProfile) {
        super(applicationContext, authRepository);
        this.fullProfile = fullProfile;
    }

    @Inject
    public TwitterProfileDetailCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        // Group 5 and user "someuser" give "/api/groups/5/profile/someuser/".
        return "/api/groups/" + groupId + "/profile/" + userName + "/";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();

        params.put("access_token", accessToken);

        // When true, this adds full=1; when false, the key is left out entirely.
        if (this.fullProfile) {
            params.put(FULL_PROFILE_KEY, "1");
        }

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataNode, JsonNode actionsNode, JsonNode paginationNode) throws Exception {
        //This returns a list but we only get one profile
        List<User> profiles = objectMapper.convertValue(dataNode, new TypeReference<List<User>>() {
        });

        // If the list is empty, get(0) throws IndexOutOfBoundsException, which propagates out of
        // convertJsonData.
        return profiles.get(0);
    }

}
