/*
 * Loads a further page of drafts from the URL of an Action, normally the fetch_page action that
 * DraftsCommand returned in its DraftResult. It sends the same optional disable_login and
 * enable_cp id lists, but not the primary_ig_business_enabled flag. The response is parsed the
 * same way as in DraftsCommand, and the result again carries the next page's Action when one is
 * present, so pages can be chained.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.Draft;
import com.nordetia.android.models.DraftResult;
import com.nordetia.android.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DraftsFetchPageCommand extends SproutApiCommand {

    private static final String DISABLE_LOGIN_KEY = "disable_login";
    private static final String ENABLED_CP_KEY = "enable_cp";

    /**
     * This must be set before getUrl runs. If it is null, getUrl throws a NullPointerException.
     */
    private Action fetchPage;
    private Set<Integer> disableLogins;
    private Set<Integer> enabledCpIds;

    public DraftsFetchPageCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    public void setFetchPage(Action fetchPage) {
        this.fetchPage = fetchPage;
    }

    public void setDisableLogins(Set<Integer> disableLogins) {
        this.disableLogins = disableLogins;
    }

    public void setEnabledCpIds(Set<Integer> enabledCpIds) {
        this.enabledCpIds = enabledCpIds;
    }

    @Override
    public String getUrl() {
        // The builder only copies the action's url, so the path used is exactly the string the
        // earlier response gave.
        StringBuilder url = new StringBuilder(this.fetchPage.url);
        return url.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        // Only the token and the optional id lists are added. Any query state the next page needs
        // is expected to be inside fetchPage.url.
        params.put("access_token", accessToken);

        // A null set omits the key. Otherwise every id becomes its decimal string, for example {8}
        // gives ["8"].
        if (disableLogins != null) {
            ArrayList<String> disableLoginsStrings = new ArrayList<String>(disableLogins.size());
            for (Integer loginId : disableLogins) {
                disableLoginsStrings.add(loginId.toString());
            }
            params.put(DISABLE_LOGIN_KEY, disableLoginsStrings);
        }

        if (enabledCpIds != null) {
            ArrayList<String> enabledCpIdsStrings = new ArrayList<String>(enabledCpIds.size());
            for (Integer enabledCpId : enabledCpIds) {
                enabledCpIdsStrings.add(enabledCpId.toString());
            }
            params.put(ENABLED_CP_KEY, enabledCpIdsStrings);
        }

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionJson, JsonNode metaJson) throws Exception {
        DraftResult result = new DraftResult();
        List<Draft> drafts = objectMapper.readerFor(new TypeReference<List<Draft>>(){}).readValue(dataJson.get("drafts"));
        // As in DraftsCommand, the Facebook entities' JSON string inside each draft is parsed.
        for(Draft draft : drafts) {
            // This is the reverse of DraftsCommand's skip test. Only a non-empty string other than
            // "[]" is parsed.
            if (!TextUtils.isEmpty(draft.data.getFacebookEntitiesAsJson()) && !draft.data.getFacebookEntitiesAsJson().equals("[]")) {
                draft.data.setFacebookEntities(objectMapper.readValue(draft.data.getFacebookEntitiesAsJson(), new TypeReference<List<FacebookEntity>>(){}));
            }
        }
        result.setMessages(drafts);
        if (actionJson != null) {
            // The "fetch_page" child of the actions node is read as the Action, as in DraftsCommand.
            result.setFetchPageAction(objectMapper.treeToValue(actionJson.get("fetch_page"), Action.class));
        }
        return result;
    }
}
