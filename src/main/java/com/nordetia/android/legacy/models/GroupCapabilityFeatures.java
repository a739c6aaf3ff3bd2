/*
 * Feature flags read from JSON, one boolean each. A flag missing from the JSON stays false and
 * unknown properties are skipped. It also carries the group's assets.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupCapabilityFeatures implements Serializable {
    public boolean saved_reply_inbox;
    public boolean automated_rules;
    public boolean message_approval;
    public boolean reply_approval;
    public boolean inbox_spike;
    public boolean cross_group_collaboration;
    public boolean pub_global_paused;
    public boolean pub_view_ga;
    public boolean ideal_send_times_v2;
    public boolean tagging;
    public boolean url_tagging;
    public GroupAssets assets;
}
