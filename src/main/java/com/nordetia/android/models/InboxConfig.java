/*
 * Holds one group's inbox filter: which networks, keywords and message types are switched off,
 * whether sent and completed items are hidden, the sort order and the name of the saved view in
 * use. The static factories build a ready config from a Group, either with defaults, focused on a
 * single keyword, or from a SavedView. Everything is expressed as "disabled" sets, so enabling
 * something means leaving it out of a set. The disable helpers add to sets that must already
 * exist, which the Integer constructor and the factories ensure. copy() gives each copy its own
 * sets, so editing it never touches the source.
 */
package com.nordetia.android.models;

import android.text.TextUtils;

import com.nordetia.android.spikealerts.SavedView;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

@kotlin.Deprecated(message = "Should use InboxConfigDTO instead.")
public class InboxConfig implements Serializable {

    public static final String HIDE_COMPLETED = "hide_completed";
    public static final String HIDE_SENT = "hide_sent";
    public static final String SORT_ORDER = "sort_order";
    public static final String INBOX_VIEWS = "inbox_views";

    private static final long serialVersionUID = 1705476189064203992L;
    public HashSet<Integer> disable_network_ids; //id of network
    public HashSet<Integer> disable_keyword_ids;
    public HashSet<String> disable_msg_types; //msg type
    public int group_id; //group/brand id
    public boolean hide_completed;
    public boolean hide_sent;
    private String currentInboxView = "";

    private ConfigOptions.SortOrder sort_order;

    /**
     * Leaves the three sets null; callers using this constructor must assign them, as
     * getDefaultConfig does, before any disable call or copy().
     */
    public InboxConfig() {
    }

    public InboxConfig(Integer gid) {
        group_id = gid;
        disable_network_ids = new HashSet<>();
        disable_keyword_ids = new HashSet<>();
        disable_msg_types = new HashSet<>();
        setCurrentInboxView("");
    }

    public void disableNetworks(List<Network> networks) {
        if (networks == null) {
            return;
        }
        for (Network n : networks) {
            disable_network_ids.add(n.id);
        }
    }

    /**
     * A null list leaves the set unchanged; ids are added, so earlier disabled keywords stay
     * disabled and duplicates collapse in the set.
     */
    public void disableKeywords(List<GroupKeywords.TwitterFacebookKeyword> keywords) {
        if (keywords == null) {
            return;
        }
        for (GroupKeywords.TwitterFacebookKeyword k : keywords) {
            disable_keyword_ids.add(k.id);
        }
    }

    /**
     * Replaces the set with a fresh copy of every known type, so no message type is shown.
     */
    public void disableAllMessageTypes() {
        disable_msg_types = InboxConfigMessageTypes.get();
    }

    /**
     * Starts from all types disabled and removes the given ones, so passing MENTION and DM shows
     * only those two. An empty array disables everything, while a null array returns early and
     * keeps the current set.
     */
    public void enableOnlyMessageTypes(String... messageType) {
        if (messageType == null) {
            return;
        }
        disable_msg_types = InboxConfigMessageTypes.get();
        for (String s : messageType) {
            disable_msg_types.remove(s);
        }
    }

    /**
     * The sets are copied into new HashSets so the copy can be edited independently; sort order
     * and view name are shared references.
     */
    public InboxConfig copy() {
        InboxConfig copy = new InboxConfig();
        copy.disable_keyword_ids = new HashSet<>(disable_keyword_ids);
        copy.disable_msg_types = new HashSet<>(disable_msg_types);
        copy.disable_network_ids = new HashSet<>(disable_network_ids);
        copy.sort_order = sort_order;
        copy.hide_completed = hide_completed;
        copy.hide_sent = hide_sent;
        copy.group_id = group_id;
        copy.setCurrentInboxView(currentInboxView);
        return copy;
    }

    /**
     * Unlike the other factories, every twitter_facebook keyword starts disabled while all
     * networks and message types stay enabled; missing groupKeywords simply leaves the keyword set
     * empty.
     */
    public static InboxConfig getDefaultConfig(Group g) {
        InboxConfig inboxConfig = new InboxConfig();
        inboxConfig.group_id = g.id;
        inboxConfig.disable_network_ids = new HashSet<>();
        inboxConfig.disable_keyword_ids = new HashSet<>();
        inboxConfig.disable_msg_types = new HashSet<>();

        if (g.groupKeywords != null && g.groupKeywords.twitter_facebook != null) {
            for (GroupKeywords.TwitterFacebookKeyword kw : g.groupKeywords.twitter_facebook) {
                inboxConfig.disable_keyword_ids.add(kw.id);
            }
        }
        inboxConfig.sort_order = ConfigOptions.SortOrder.CHRONO;
        inboxConfig.hide_sent = false;
        inboxConfig.hide_completed = false;
        inboxConfig.setCurrentInboxView("");
        return inboxConfig;
    }

    /**
     * An older config with no stored sort order is upgraded to CHRONO on first read and keeps that
     * value.
     */
    public ConfigOptions.SortOrder getSortOrder() {
        if(sort_order == null) {
            sort_order = ConfigOptions.SortOrder.CHRONO;
        }
        return sort_order;
    }

    /**
     * Only 1 selects reverse order; 0, 2 or any other value falls back to CHRONO.
     */
    public void setSortOrder(int which) {
        sort_order = which == 1 ? ConfigOptions.SortOrder.CHRONO_REVERSE : ConfigOptions.SortOrder.CHRONO;
    }

    public boolean isSentEnabled() {
        return !hide_sent;
    }

    public boolean isCompletedEnabled() {
        return !hide_completed;
    }

    /**
     * Disables all of the group's networks and all message types and hides sent items, then
     * disables every twitter_facebook keyword except keywordIdToKeep. Unlike getDefaultConfig,
     * groupKeywords and its list must be non-null here.
     */
    public static InboxConfig getConfigForKeywordRollup(Group currentGroup, final int keywordIdToKeep) {
        final InboxConfig inboxConfig = new InboxConfig(currentGroup.id);

        inboxConfig.disableNetworks(currentGroup.networks);
        inboxConfig.disableAllMessageTypes();
        inboxConfig.hide_sent = true;
        inboxConfig.hide_completed = false;

        // blockingGet collects the filtered list synchronously, so the ids are in place before the
        // config is returned.
        inboxConfig.disableKeywords(Observable.fromIterable(currentGroup.groupKeywords.twitter_facebook)
                .filter(kw -> kw.id != keywordIdToKeep)
                .toList()
                .blockingGet());
        return inboxConfig;
    }

    /**
     * The saved view lists what to keep; every group network and brand keyword not in it is
     * disabled, and only its message types stay enabled.
     */
    public static InboxConfig getConfigFromInboxView(Group currentGroup, SavedView savedView) {
        InboxConfig inboxConfig = new InboxConfig(currentGroup.id);

        inboxConfig.hide_completed = false;
        inboxConfig.hide_sent = !savedView.getShowSent();
        inboxConfig.setCurrentInboxView(savedView.getName());

        inboxConfig.enableOnlyMessageTypes(savedView.getMessageTypes().toArray(new String[savedView.getMessageTypes().size()]));

        // fromIterable with no scheduler emits on the calling thread, so both subscriptions fill
        // the sets before the return.
        Observable.fromIterable(currentGroup.networks)
                .filter(network -> !savedView.getNetworks().contains(network.id))
                .subscribe(network -> inboxConfig.disable_network_ids.add(network.id));

        Observable.fromIterable(currentGroup.getBrandKeywords())
                .filter(kw -> !savedView.getKeywordIds().contains(kw.id))
                .subscribe(kw -> inboxConfig.disable_keyword_ids.add(kw.id));
        return inboxConfig;
    }

    /**
     * A null or empty view name always comes back as "".
     */
    public String getCurrentInboxView() {
        return !TextUtils.isEmpty(currentInboxView) ? currentInboxView : "";
    }

    public void setCurrentInboxView(String currentInboxView) {
        this.currentInboxView = currentInboxView;
    }

}
