/*
 * Fetches a customer's drafts and the action for loading the next page. The setters fill the
 * customer id and two optional sets of ids. getParameters turns those sets into lists of strings,
 * and convertJsonData reads the "drafts" array and then parses the Facebook entities that each
 * draft stores as a JSON string. Its result is a DraftResult holding the drafts and, when an
 * actions node is present, the "fetch_page" Action that DraftsFetchPageCommand takes for later
 * pages.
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

public class DraftsCommand extends SproutApiCommand {

    private static final String DISABLE_LOGIN_KEY = "disable_login";
    private static final String ENABLED_CP_KEY = "enable_cp";

    /**
     * Boxed, so if it is never set the concatenated path reads "/api/customers/null/drafts/".
     */
    private Integer customerId;
    /**
     * A null set leaves the "disable_login" key out of the request, while an empty set sends an
     * empty list.
     */
    private Set<Integer> disableLogins;
    private Set<Integer> enabledCpIds;

    public DraftsCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDisableLogins(Set<Integer> disableLogins) {
        this.disableLogins = disableLogins;
    }

    public void setEnabledCpIds(Set<Integer> enabledCpIds) {
        this.enabledCpIds = enabledCpIds;
    }

    @Override
    public String getUrl() {
        return "/api/customers/" + customerId + "/drafts/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);

        // Each Integer becomes its decimal string. For example, {3, 5} gives ["3", "5"], in the
        // set's iteration order.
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

        // Unlike the optional keys above, this flag is added on every call.
        params.put("primary_ig_business_enabled", "true");

        return params;
    }

    @Override
    public Object convertJsonData(JsonNode dataJson, JsonNode actionsJson, JsonNode metaJson) throws Exception {
        DraftResult result = new DraftResult();
        // Only the "drafts" child of the data is read. Any sibling fields are ignored.
        List<Draft> drafts = objectMapper.readerFor(new TypeReference<List<Draft>>(){}).readValue(dataJson.get("drafts"));
        //parse facebook entities from data json
        for(Draft draft : drafts) {
            // An empty string and the literal "[]" are both skipped, so those drafts keep whatever
            // entity list they already had.
            if (TextUtils.isEmpty(draft.data.getFacebookEntitiesAsJson()) || draft.data.getFacebookEntitiesAsJson().equals("[]")) {
                continue;
            }
            List<FacebookEntity> fbEntities = objectMapper.readValue(draft.data.getFacebookEntitiesAsJson(),
                    new TypeReference<List<FacebookEntity>>(){});
            draft.data.setFacebookEntities(fbEntities);
        }
        result.setMessages(drafts);
        if (actionsJson != null) {
            // This reads only the "fetch_page" child. The Action stays unset when the response has
            // no actions node.
            result.setFetchPageAction(objectMapper.treeToValue(actionsJson.get("fetch_page"), Action.class));
        }

        return result;
    }
}
