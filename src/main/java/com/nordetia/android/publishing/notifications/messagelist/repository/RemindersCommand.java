/*
 * Describes one paged request for customer notifications and turns the JSON reply into a Reminders
 * object. Callers set the page, filters, customer and group through the setters. getUrl and
 * getParameters then supply the request path and query, and convertJsonData parses the reply. The
 * filter sets are stored by reference, so later changes to a passed-in set alter later requests.
 */
package com.nordetia.android.publishing.notifications.messagelist.repository;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.models.reminders.Reminders;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class RemindersCommand extends SproutApiCommand<Reminders> {

    private int page;
    private Set<String> statusList;
    private Set<String> publisherIdList;

    private boolean shouldHideCompleted;

    private Integer customerId;
    private Integer groupId;

    @Inject
    public RemindersCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public RemindersCommand(Context context, Handler handler, AuthRepository authRepository, String accessToken, Integer customerId, Integer groupId, int page) {
        super(context, handler, authRepository);
        this.accessToken = accessToken;
        this.customerId = customerId;
        this.groupId = groupId;
        this.page = page;
    }

    @Override
    public String getUrl() {
        // With customerId 42, the path is /api/hv/customers/42/notifications/.
        return "/api/hv/customers/" + customerId + "/notifications/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // groupId must be set, because intValue() on a null Integer throws NullPointerException.
        params.put("group_id", groupId.intValue());
        params.put("page", page);
        // Sent as the text true or false, and false unless setShouldHideCompleted(true) was
        // called.
        params.put("hide_completed", String.valueOf(shouldHideCompleted));

        if (statusList != null) {
            // A null set leaves out the status parameter. Otherwise the set is copied into a list
            // in its iteration order.
            params.put("status", new LinkedList<>(statusList));
        }

        if (publisherIdList != null) {
            params.put("notify_id", new LinkedList<>(publisherIdList));
        }

        params.put("primary_ig_business_enabled", "true");
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode root, JsonNode resultNode, JsonNode errorNode) throws Exception {
        Reminders reminders = new Reminders();
        // An empty JSON array reply, such as [], becomes an empty Reminders with no next page and
        // zero counts instead of being mapped by treeToValue.
        if (root.isArray() && root.size() == 0) {
            reminders.data = new ArrayList<>();
            reminders.has_next_page = false;
            reminders.count = 0;
            reminders.page = 0;
            reminders.page_size = 0;
            return reminders;
        }
        return objectMapper.treeToValue(root, Reminders.class);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setShouldHideCompleted(boolean shouldHideCompleted) {
        this.shouldHideCompleted = shouldHideCompleted;
    }

    public void setStatusList(Set<String> statusList) {
        this.statusList = statusList;
    }

    public void setPublisherIdList(Set<String> publisherIdList) {
        this.publisherIdList = publisherIdList;
    }

    public void setPublisherId(String publisherId) {
        // Replaces any earlier publisher filter with just this id. If the set came from
        // setPublisherIdList, that caller's set is cleared and changed too.
        if (publisherIdList == null) {
            publisherIdList = new HashSet<>();
        }
        publisherIdList.clear();
        publisherIdList.add(publisherId);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
