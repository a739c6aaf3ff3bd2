/*
 * Sends a change to the membership of one member of an X list. Everything except the token is
 * carried in the URL path. The four setters fill the path segments, and getParameters sends only
 * the access token. convertJsonData returns null, so callers get no parsed result.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class XListModifyCommand extends SproutApiCommand {

    private Integer xNetworkId;
    private String xListId;
    private String xListMemberId;
    private String xListModType;

    public XListModifyCommand(final Context context, final Handler changeHandler, final AuthRepository authRepository) {
        super(context, changeHandler, authRepository);
    }

    @Override
    public String getUrl() {
        // Example: network 5, list "abc", member "77" and mod type "add" give
        // "/api/networks/twitter/5/list/abc/members/77/add/". Any segment that was never set
        // prints as "null".
        return "/api/networks/twitter/" + xNetworkId + "/list/" + xListId + "/members/" + xListMemberId + "/" + xListModType + "/";
    }

    public void setXNetworkId(final Integer xNetworkId) {
        this.xNetworkId = xNetworkId;
    }

    public void setXListId(final String xListId) {
        this.xListId = xListId;
    }

    public void setXListMemberId(final String xListMemberId) {
        this.xListMemberId = xListMemberId;
    }

    public void setXListModType(final String modType) {
        xListModType = modType;
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
        // Nothing is read from the reply, so callers must not rely on a returned value.
        return null;
    }
}
