/*
 * Loads a Twitter user profile by user name within a group and returns a single User. The injected
 * constructor always asks for the full profile, while the Context constructor lets the caller
 * choose. getParameters adds full=1 only when that flag is true.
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

public class TwitterProfileDetailCommand extends SproutApiCommand<User> {

    private static final String FULL_PROFILE_KEY = "full";
    /**
     * Set only in the constructors, with no setter, so the choice is fixed for the life of the
     * command.
     */
    private boolean fullProfile;
    private Integer groupId;
    private String userName;

    @Inject
    public TwitterProfileDetailCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
        fullProfile = true;
    }

	public TwitterProfileDetailCommand(Context context, AuthRepository authRepository, boolean fullProfile) {
		super(context, authRepository);
		this.fullProfile = fullProfile;
	}

	@Override
	public String getUrl() {
		// For example, group 5 and user name jo give /api/groups/5/profile/jo/.
		return "/api/groups/"+groupId+"/profile/"+userName+"/";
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
		// When the flag is false the full key is omitted entirely rather than sent with another
		// value.
		if (fullProfile) params.put(FULL_PROFILE_KEY, "1");
		return params;
	}

	@Override
	public Object convertJsonData(final JsonNode data, final JsonNode action, JsonNode responses) throws Exception {
        // The response is read as a list of users and only the first is returned. Any further
        // users are dropped, and an empty list makes get(0) throw IndexOutOfBoundsException.
        return objectMapper.convertValue(data, new TypeReference<List<User>>(){}).get(0);
	}
}
