/*
 * Builds a paged request for a group's sent messages, with exclusions, a time window and a sort
 * order set through setters or copied from an InboxConfig, and parses the whole JSON body as a
 * list of InboxMessage. The instance is injected, and setGroup must be called before getParameters
 * because that method reads the group's excluded network ids. getUrl returns null while no group
 * is set.
 */
package com.nordetia.android.api.commands;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.ConfigOptions;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxConfig;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class SentMessagesCommand extends SproutApiCommand<List<InboxMessage>> {

    /**
     * Page size, sent on every request as the "limit" parameter.
     */
    private static final int LIMIT = 15;
    private static final String NETWORK_TYPES_KEY = "network_types";
    private Group group;

    /* Filter params */
    private Long before, since;
    private Boolean completed;
    /**
     * Stays CHRONO unless setSortOrder or setConfig replaces it.
     */
    private ConfigOptions.SortOrder sortOrder = ConfigOptions.SortOrder.CHRONO;

    private String networkTypes;
    private HashSet<Integer> disableNwk;
    private HashSet<String> disableMsgType;


    @Override
    public String getUrl() {
        if(group == null) return null;
        return "/api/groups/"+group.id+"/sent/";
    }

    @Inject
    public SentMessagesCommand(OkHttpClient c, ObjectMapper m, AuthRepository authRepository) {
        super(c, m, authRepository);
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setNetworkTypes(String networkTypes) {
        this.networkTypes = networkTypes;
    }

    public void setDisableNwk(HashSet<Integer> nwk) {
        this.disableNwk = nwk;
    }

    public void setDisableMsgType(HashSet<String> msgType) {
        this.disableMsgType = msgType;
    }

    public void setBefore(Long before) {
        this.before = before;
    }

    public void setSince(Long since) {
        this.since = since;
    }

    public void setSortOrder(ConfigOptions.SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setConfig(InboxConfig config) {
        // The config's sets are kept by reference, not copied, and a null config throws here.
        setDisableNwk(config.disable_network_ids);
        setDisableMsgType(config.disable_msg_types);
        setSortOrder(config.getSortOrder());
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams sp = new SproutRequestParams();
        sp.put("access_token", accessToken);
        if (networkTypes != null) {
            sp.put(NETWORK_TYPES_KEY, networkTypes);
        }
        // Ids from disableNwk and the group's own excluded networks go into one string list
        // without removing duplicates, so {5} with excluded [5, 7] sends ["5","5","7"] in HashSet
        // order.
        ArrayList<String> disable_nwk = new ArrayList<>();
        if(disableNwk != null) {
            for(Integer i: disableNwk) {
                disable_nwk.add(i.toString());
            }
        }
        for(Integer i: group.getExcludedFromInboxNetworkIds()) {
            disable_nwk.add(i.toString());
        }
        // disable_nwk is left out entirely when neither source contributes an id.
        if(!disable_nwk.isEmpty()) {
            sp.put("disable_nwk", disable_nwk);
        }

        // The empty set is written back to the field, so disable_msg_type is always sent, possibly
        // as an empty list.
        if (disableMsgType == null) disableMsgType = new HashSet<>();

        if (disableMsgType != null) {
            ArrayList<String> disable_msg_types = new ArrayList<>(disableMsgType.size());
            for (String type : disableMsgType) {
                // Null entries are dropped so that only real type strings are sent.
                if (type != null) {
                    disable_msg_types.add(type);
                }
            }
            sp.put("disable_msg_type", disable_msg_types);
        }

        // The window bounds are sent as decimal strings only when set, so a null bound leaves the
        // server to choose.
        if(before != null) sp.put("before", before.toString());
        if(since != null) sp.put("since", since.toString());
        if(completed != null) sp.put("completed", completed.toString());
        // inbox_sort is left out when the sort order's name is empty.
        if (!TextUtils.isEmpty(sortOrder.getName())) {
            sp.put("inbox_sort", sortOrder.getName());
        }

        sp.put("limit", String.valueOf(LIMIT));
        sp.put("primary_ig_business_enabled", "true");

        return sp;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode headers, JsonNode response) throws Exception {
        // The body itself is expected to be a JSON array, unlike the by-social-type command, which
        // reads a "messages" field.
        return objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
        }).readValue(json);
    }

}
