/*
 * A serializable model of an action: a URL template, two lists of network ids and a params string,
 * with Jackson ignoring unknown JSON fields. getUrl can fill a network-id placeholder from the
 * networks list. The list getters return an empty list instead of null. The nested Type enum pairs
 * each kind of action with a label string, which is empty for many kinds.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Action implements Serializable {

    private static final long serialVersionUID = -2261929453554576986L;
    public String url;
    public List<Integer> networks;
    public List<Integer> network_ids;
	public String params;

	private static final String PLACE_HOLDER = "{{network_id}}";

    // substitution of the first network id into the url can be turned off
    public String getUrl(boolean useNetworkId) {
        if (url == null) {
            return null;
        }
        // Substitution needs all three: the flag set, the placeholder present and a non-empty
        // networks list. Otherwise the raw url is returned with the placeholder still in it. Only
        // networks is read, never network_ids. String.replace swaps every occurrence, so url
        // a/{{network_id}}/b with networks [42] gives a/42/b.
        if (useNetworkId && url.contains(PLACE_HOLDER) && networks != null && networks.size() > 0) {
            return url.replace(PLACE_HOLDER, networks.get(0).toString());
        }
        return url;
    }

    /**
     * Defaults to substitution enabled.
     */
    public String getUrl() {
        return getUrl(true);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Integer> getNetworks() {
        // A new empty list is created on each null call and is not stored, so adding to it leaves
        // the field null.
        if (networks == null) {
            return new ArrayList<>();
        }
        return networks;
    }

    public List<Integer> getNetworkIds() {
        if (network_ids == null) {
            return new ArrayList<>();
        }
        return network_ids;
    }

    /**
     * FAVORITE and LIKE share one label, as do BULK_TAG and BULK_TAG_SENT, so a label cannot be
     * mapped back to a unique constant.
     */
    public enum Type {
        VIEW_CONVERSATION(""),
        RELATED_MESSAGES(""),
        REPLY("Replied"),
        FAVORITE("Like"),
        REPLY_WITH_DM("Replied with DM"),
        REPLY_WITH_FB_PM("Replied with FB PM"),
        REPLY_WITH_IG_DM("Replied with FB PM"),
        DELETE("Delete"),
        RETWEET("Retweet"),
        RETWEET_WITH_COMMENT("Retweet with Comment"),
        LIKE("Like"),
        UNLIKE("Unlike"),
        HIDE("Hidden"),
        UNHIDE("Unhidden"),
        COMPLETE("Completed"),
        UNCOMPLETE("Uncompleted"),
        BULK_COMPLETE("Bulk Complete"),
        BULK_UNCOMPLETE("Bulk Uncomplete"),
        SAVE_MESSAGE("Save"),
        UNSAVE_MESSAGE("Unsave"),
        ENHANCED_DETAIL(""),
        CREATE_ENHANCED_TASK("Add Task"),
        GRAPH_STATUS(""),
        VIEW_POST_DETAILS(""),
        FOLLOW(""),
        SEND(""),
        BLOCK(""),
        CAMPAIGN(""),
        TAG("Added Tags"),
        BULK_TAG("Bulk Tag"),
        BULK_TAG_SENT("Bulk Tag"),
        UNTAG(""),
        OVERFLOW(""),
        EMAIL("E-mail"),
        SEND_TO_BAMBU(""),
        EDIT_CONTACT(""),
        DM(""),
        USER_LISTS(""),
        REPORT_SPAM(""),
        UNFOLLOW(""),
        MUTE(""),
        UNMUTE(""),
        USER_MENTIONS(""),
        FOLLOWERS(""),
        ACTIVITY(""),
        ADD_NOTE(""),
        USER_LIST_MEMBERSHIPS(""),
        FRIENDS(""),
        HISTORY(""),
        OPEN_IN_INSTAGRAM("Open in Instagram"),
        INSTAGRAM_REPOST(""),
        SHARE("");

        /**
         * Returned by getName; it is separate from the enum's built-in name(), which returns the
         * constant identifier.
         */
        private String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

}
