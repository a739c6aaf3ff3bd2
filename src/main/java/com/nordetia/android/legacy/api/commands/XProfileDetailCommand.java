/*
 * Fetches one user's profile by user name within a group and returns the single User from the
 * reply. The injected constructor always asks for the full profile, while the Context constructor
 * lets the caller choose. The flag only decides whether full=1 is added to the query. Callers must
 * set groupId and userName before the URL is built.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class XProfileDetailCommand extends SproutApiCommand<User> {

    /**
     * This query key is sent with the value "1" when fullProfile is true.
     */
    private static final String FULL_PROFILE_KEY = "full";

    private String userName;
    private Integer groupId;
    private boolean fullProfile;

    @Inject
    public XProfileDetailCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);
        this.fullProfile = true;
    }

    public XProfileDetailCommand(Context context, AuthRepository authRepository, boolean fullProfile) {
        super(context, authRepository);
        this.fullProfile = fullProfile;
    }

    @Override
    public String getUrl() {
        // Example: group 12 and user name "sample" give "/api/groups/12/profile/sample/". An unset
        // value prints as "null".
        return "/api/groups/"+groupId+"/profile/"+userName+"/";
    }

    public void setUserName(String userName) { this.userName = userName; }

    public void setGroupId(final Integer groupId) { this.groupId = groupId; }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // When fullProfile is false, the key is left out entirely rather than sent as "0".
        if (fullProfile) {
            params.put(FULL_PROFILE_KEY, "1");
        }
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
        // Only index 0 is returned and any further entries are dropped, so the reply must hold at
        // least one user.
        return objectMapper.convertValue(dataElement, new TypeReference<List<User>>(){}).get(0);  // The user comes wrapped in an array
    }
}
