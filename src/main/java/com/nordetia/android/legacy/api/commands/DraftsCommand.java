/*
 * Builds the request for a customer's drafts list and turns the reply into a DraftResult. Callers
 * set customerId, and optionally the two id sets, before the request runs, because getUrl and
 * getParameters read them. The parameters always ask for drafts sorted by update time, newest
 * first. convertJsonData reads the "drafts" array into Draft objects and expands each draft's
 * mention JSON string into FacebookEntity objects. It also keeps the "fetch_page" Action, the same
 * type DraftsFetchPageCommand takes as the source of its URL.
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

public class DraftsCommand extends SproutApiCommand {

    private static final String DISABLE_LOGIN_KEY = "disable_login";
    private static final String ENABLED_CP_KEY = "enable_cp";

    /**
     * Must be set before getUrl; an unset value is appended as the text "null" in the path.
     */
    private Integer customerId;
    /**
     * A null set leaves its parameter out of the request entirely, while an empty set sends an
     * empty list.
     */
    private Set<Integer> disableLogins;
    private Set<Integer> enabledCpIds;

    public DraftsCommand(Context context, Handler handler, AuthRepository authRepository) {
        super(context, handler, authRepository);
    }

    public void setCustomerId(Integer customerId) { this.customerId = customerId; }

    public void setDisableLogins(Set<Integer> disableLogins) {
        this.disableLogins = disableLogins;
    }

    public void setEnabledCpIds(Set<Integer> enabledCpIds) { this.enabledCpIds = enabledCpIds; }

    @Override
    public String getUrl() {
        // For example, customerId 42 gives "/api/customers/42/drafts/".
        return new StringBuilder().append("/api/customers/").append(customerId).append("/drafts/").toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        if (disableLogins != null) {
            // Ids are sent as strings in the order the set yields them, so {3, 7} is sent as "3"
            // and "7" in that iteration order.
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
        // The remaining parameters are the same on every call; the last two sort by "updated" in
        // "desc" order.
        params.put("msg_format", 1);
        params.put("tag_intersection", "false");
        params.put("show_scheduled_drafts", "");
        params.put("mentioned_in", "false");
        params.put("commented_on", "false");
        params.put("order_dir", "desc");
        params.put("order_by", "updated");
        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode responseCodesNode) throws Exception {
        DraftResult result = new DraftResult();

        final List<Draft> drafts = objectMapper.readerFor(new TypeReference<List<Draft>>() {}).readValue(dataElement.get("drafts"));
        for (Draft draft : drafts) {
            // The mention list is parsed only when the JSON string is non-empty and is not the
            // literal "[]"; otherwise the draft keeps its entities as deserialized. Each draft's
            // data must be non-null here, since it is dereferenced.
            if (!TextUtils.isEmpty(draft.data.getFacebookEntitiesAsJsonLegacy()) && !draft.data.getFacebookEntitiesAsJsonLegacy().equals("[]")) {
                List<FacebookEntity> mentions = objectMapper.readValue(draft.data.getFacebookEntitiesAsJsonLegacy(), new TypeReference<List<FacebookEntity>>() {});
                draft.data.setFacebookEntitiesLegacy(mentions);
            }
        }
        result.setMessages(drafts);

        // The paging action is read only when an action element exists; otherwise the result's
        // fetch-page action is left unset.
        if (actionElement != null) {
            result.setFetchPageAction(objectMapper.treeToValue(actionElement.get("fetch_page"), Action.class));
        }
        return result;
    }
}
