/*
 * Requests a further page of drafts at the URL carried by an Action, such as the fetch_page action
 * from an earlier DraftResult. setFetchPage must be called before getUrl, which dereferences it.
 * Only the token and the two optional id sets are sent; none of DraftsCommand's fixed filter or
 * sort parameters are added. The reply is parsed as in DraftsCommand into a DraftResult that
 * carries its own fetch_page action, so pages can be requested one after another.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.Draft;
import com.nordetia.android.legacy.models.DraftResult;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DraftsFetchPageCommand extends SproutApiCommand {

    private static final String DISABLE_LOGIN_KEY = "disable_login";
    private static final String ENABLED_CP_KEY = "enable_cp";

    /**
     * The only source of the request path; if it is null, getUrl throws NullPointerException.
     */
    private Action fetchPage;
    private Set<Integer> disableLogins;
    private Set<Integer> enabledCpIds;

    public DraftsFetchPageCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    public void setFetchPage(Action fetchPage) { this.fetchPage = fetchPage; }

    public void setDisableLogins(Set<Integer> disableLogins) {
        this.disableLogins = disableLogins;
    }

    public void setEnabledCpIds(Set<Integer> enabledCpIds) { this.enabledCpIds = enabledCpIds; }

    @Override
    public String getUrl() {
        // The action's URL is used exactly as given, with no customer id or other segment added.
        return new StringBuilder(fetchPage.getUrl()).toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // As in DraftsCommand, a null set is left out and each id is sent as a string.
        if (disableLogins != null) {
            ArrayList<String> disableLoginsList = new ArrayList<>(disableLogins.size());
            for (Integer id : disableLogins) {
                disableLoginsList.add(id.toString());
            }
            params.put(DISABLE_LOGIN_KEY, disableLoginsList);
        }
        if (enabledCpIds != null) {
            ArrayList<String> enabledCps = new ArrayList<>(enabledCpIds.size());
            for (Integer cpId : enabledCpIds) {
                enabledCps.add(cpId.toString());
            }
            params.put(ENABLED_CP_KEY, enabledCps);
        }
        // No format, filter or ordering parameters are added here.
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        DraftResult result = new DraftResult();

        final List<Draft> drafts = objectMapper.readerFor(new TypeReference<List<Draft>>() {}).readValue(dataElement.get("drafts"));
        for (Draft draft : drafts) {
            // As in DraftsCommand, the mentions' JSON string inside each draft is parsed.
            if (!TextUtils.isEmpty(draft.data.getFacebookEntitiesAsJsonLegacy()) && !draft.data.getFacebookEntitiesAsJsonLegacy().equals("[]")) {
                draft.data.setFacebookEntitiesLegacy(objectMapper.readValue(draft.data.getFacebookEntitiesAsJsonLegacy(), new TypeReference<List<FacebookEntity>>() {}));
            }
        }
        result.setMessages(drafts);

        // This is the action for the page after this one, read only when an action element is
        // present.
        if (actionElement != null) {
            result.setFetchPageAction(objectMapper.treeToValue(actionElement.get("fetch_page"), Action.class));
        }
        return result;
    }
}
