/*
 * Describes one group's inbox filter as blacklists: ids of networks and keywords to hide and names
 * of message types to hide, plus sort order, two hide flags and the name of the saved view it came
 * from. Static factories build it three ways: a default that hides every twitter_facebook keyword,
 * a rollup that hides all but one keyword, and one that inverts a SavedView's whitelists. Hidden
 * message types start from InboxConfigMessageTypes.get(), whose fresh copy lets removals here
 * leave the master set alone.
 */
package com.nordetia.android.legacy.models;

import android.text.TextUtils;

import com.nordetia.android.legacy.spikealerts.SavedView;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * @deprecated Should use InboxConfigDTO instead.
 */
@kotlin.Deprecated(message = "Should use InboxConfigDTO instead.")
public class InboxConfig implements Serializable {

    public static final String INBOX_VIEWS = "inbox_views";
    public static final String SORT_ORDER = "sort_order";
    public static final String HIDE_SENT = "hide_sent";
    public static final String HIDE_COMPLETED = "hide_completed";

    private String currentInboxView = "";

    public int group_id;
    public HashSet<Integer> disable_network_ids;
    public HashSet<Integer> disable_keyword_ids;
    public HashSet<String> disable_msg_types;
    private ConfigOptions.SortOrder sort_order;
    public boolean hide_sent;
    public boolean hide_completed;

    private static final long serialVersionUID = 1705476189064203992L;

    /**
     * Leaves the three sets and sort_order null, so the sets must be assigned before the disable
     * methods or copy run; copy and getDefaultConfig assign them at once.
     */
    public InboxConfig() {
    }

    public InboxConfig(Integer groupId) {
        group_id = groupId;
        disable_network_ids = new HashSet<>();
        disable_keyword_ids = new HashSet<>();
        disable_msg_types = new HashSet<>();
        setCurrentInboxView("");
    }


    /**
     * Adds to the existing set rather than replacing it; a null list does nothing.
     */
    public void disableNetworks(List<Network> networks) {
        if (networks == null) return;

        for (Network n: networks) {
            disable_network_ids.add(n.id);
        }
    }

    public void disableKeywords(List<GroupKeywords.XFacebookKeyword> keywords) {
        if (keywords == null) return;

        for (GroupKeywords.XFacebookKeyword k: keywords) {
            disable_keyword_ids.add(k.id);
        }
    }

    public void disableAllMessageTypes() {
        // Replaces the set with a fresh copy of every known type, so all message types become
        // hidden.
        disable_msg_types = InboxConfigMessageTypes.get();
    }


    /*
    Hides all message types except the ones specified by name.
     */
    public void enableOnlyMessageTypes(String ...types) {
        if (types == null) return;

        // Start with every type hidden, then un-hide each named one: types {T} leaves all types
        // but T hidden, a name not in the master set is simply not found by remove, and an empty
        // array hides every type.
        disable_msg_types = InboxConfigMessageTypes.get();

        for (String type: types) {
            disable_msg_types.remove(type);
        }
    }


    public InboxConfig copy() {
        InboxConfig c = new InboxConfig();
        // New HashSets so edits to the copy never reach this instance; these constructors throw
        // NullPointerException if a set is still null.
        c.disable_keyword_ids = new HashSet<>(this.disable_keyword_ids);
        c.disable_msg_types = new HashSet<>(this.disable_msg_types);
        c.disable_network_ids = new HashSet<>(this.disable_network_ids);
        c.sort_order = this.sort_order;
        c.hide_completed = this.hide_completed;
        c.hide_sent = this.hide_sent;
        c.group_id = this.group_id;
        c.setCurrentInboxView(currentInboxView);
        return c;
    }

    public static InboxConfig getDefaultConfig(Group group) {
        InboxConfig config = new InboxConfig();
        config.group_id = group.id;
        config.disable_network_ids = new HashSet<>();
        config.disable_keyword_ids = new HashSet<>();
        config.disable_msg_types = new HashSet<>();
        // Every twitter_facebook keyword starts hidden, while the empty message-type set shows all
        // types.
        if(group.groupKeywords != null && group.groupKeywords.twitter_facebook != null) {
            for(GroupKeywords.XFacebookKeyword keywords : group.groupKeywords.twitter_facebook) {
                config.disable_keyword_ids.add(keywords.id);
            }
        }

        config.sort_order = ConfigOptions.SortOrder.CHRONO;
        config.hide_sent = false;
        config.hide_completed = false;
        config.setCurrentInboxView("");
        return config;
    }

    public ConfigOptions.SortOrder getSortOrder() {
        // Fills a null order lazily with CHRONO and stores it, so later reads skip this branch.
        if(sort_order == null) {
            sort_order = ConfigOptions.SortOrder.CHRONO;
        }
        return sort_order;
    }

    public void setSortOrder(int sortOrder) {
        // 1 selects CHRONO_REVERSE; any other value, 0 or 2 alike, selects CHRONO.
        sort_order = sortOrder == 1 ? ConfigOptions.SortOrder.CHRONO_REVERSE : ConfigOptions.SortOrder.CHRONO;
    }

    public boolean isSentEnabled() {
        return !hide_sent;
    }
    
    public boolean isCompletedEnabled() {
        return !hide_completed;
    }
    
    public static InboxConfig getConfigForKeywordRollup(Group group, int activeKeywordId) {
        InboxConfig config = new InboxConfig(group.id);
        config.disableNetworks(group.networks);
        config.disableAllMessageTypes();

        config.hide_sent = true;
        config.hide_completed = false;

        // Hides every keyword but the active one: ids 3, 5, 7 with active 5 disables 3 and 7.
        config.disableKeywords(CollectionsKt.filter(group.groupKeywords.twitter_facebook, (k) -> k.id != activeKeywordId));

        return config;
    }

    public static InboxConfig getConfigFromInboxView(Group group, SavedView inboxView) {
        InboxConfig config = new InboxConfig(group.id);
        config.hide_completed = false;
        // The view lists what to show while the config lists what to hide, so each list below is
        // inverted.
        config.hide_sent = !inboxView.getShowSent();
        config.setCurrentInboxView(inboxView.getName());

        config.enableOnlyMessageTypes(inboxView.getMessageTypes().toArray(new String[inboxView.getMessageTypes().size()]));

        // Group networks missing from the view are hidden: group networks 1, 2, 3 with view
        // networks {2} disables 1 and 3.
        List<Network> filteredNetworks = CollectionsKt.filter(group.networks, (network) -> !inboxView.getNetworks().contains(network.id));
        config.disable_network_ids.addAll(CollectionsKt.map(filteredNetworks, (network) -> network.id));

        List<GroupKeywords.XFacebookKeyword> filteredKeywords = CollectionsKt.filter(group.getBrandKeywords(), (k) -> !inboxView.getKeywordIds().contains(k.id));
        config.disable_keyword_ids.addAll(CollectionsKt.map(filteredKeywords, (k) -> k.id));

        return config;
    }

    public String getCurrentInboxView() {
        // TextUtils.isEmpty is true for null too, so a null view name comes back as "".
        if (!TextUtils.isEmpty(currentInboxView)) {
            return currentInboxView;
        }
        
        return "";
    }

    public void setCurrentInboxView(String currentInboxView) {
        this.currentInboxView = currentInboxView;
    }
}
