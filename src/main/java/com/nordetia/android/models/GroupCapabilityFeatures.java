/*
 * Feature switches for a group, read by field name; a switch missing from the JSON keeps the
 * primitive default false.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupCapabilityFeatures implements Serializable {
    /**
     * An object, so unlike the flags it is null when absent.
     */
    public GroupAssets assets;
    public boolean automated_rules;
    public boolean message_approval;
    public boolean reply_approval;
    public boolean pub_view_ga;
    public boolean inbox_spike;
    public boolean pub_global_paused;
    public boolean url_tagging;
    public boolean tagging;
    public boolean saved_reply_inbox;
    public boolean ideal_send_times_v2;
    public boolean cross_group_collaboration;
}
