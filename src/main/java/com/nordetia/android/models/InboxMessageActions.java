/*
 * Parsed by Jackson to describe which actions can be taken on an inbox message, one Action field
 * per action.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Extra keys in the payload are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InboxMessageActions implements Serializable {

    private static final long serialVersionUID = 2791198458155463586L;

    /**
     * Each field stays null when its key is absent from the payload.
     */
    public Action reply;
    public Action like;
    public Action unlike;
    public Action retweet;
    public Action tag;
    public Action untag;
    public Action complete;
    public Action uncomplete;
    public Action hide;
    public Action unhide;
    public Action block_user;
    public Action follow;
    public Action send;
    public Action delete;
    public Action favorite;
    public Action reply_via_pm;
    public Action view_conversation;
    public Action save_message;
    public Action unsave_message;
    public Action create_enhanced_task;
    public Action enhanced_detail;
    public Action reactions;
    public Action campaign_dates;
    public Action view_post_details;
    public Action graph_status;
    public Action related_messages;

    public InboxMessageActions() {

    }
}
