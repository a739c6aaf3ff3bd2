/*
 * Requests the current user's permissions for one customer at /api/customers/{id}/permissions/me/,
 * sending only the access token. The whole response tree is mapped onto PermissionsResult. The
 * customer id can come from a constructor, from setCommands-style setting through setCustomerId,
 * or from direct assignment to the public field, but it must be in place before getUrl runs.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.PermissionsResult;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class PermissionsCommand extends SproutApiCommand<PermissionsResult> {
    private static final String TAG = "com.nordetia.android.api.commands.PermissionsCommand";
    /**
     * Public and also settable through setCustomerId; getUrl reads it at call time, so the last
     * value written wins.
     */
    public Integer customerId;

    public PermissionsCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    public PermissionsCommand(Context context, AuthRepository authRepository, Integer customerId) {
        super(context, authRepository);
        this.customerId = customerId;
    }

    @Inject
    public PermissionsCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {super(client, mapper, authRepository);}

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getUrl() {
        // With a null customerId, concatenation produces /api/customers/null/permissions/me/. For
        // example, id 42 gives /api/customers/42/permissions/me/.
        return "/api/customers/"+customerId+"/permissions/me/";
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode response, JsonNode data, JsonNode errorNode) throws Exception {
        // Binds the top-level response, not the data node, to PermissionsResult.
        return objectMapper.treeToValue(response, PermissionsResult.class);
    }

}
