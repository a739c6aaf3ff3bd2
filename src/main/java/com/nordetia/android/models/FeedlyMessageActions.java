/*
 * Groups the Action objects a feed message offers for marking read or unread, toggling a star, and
 * adding or removing a label; absent ones stay null.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedlyMessageActions implements Serializable {
    private static final long serialVersionUID = 3886421862631389460L;
    public Action mark_read;
    public Action mark_unread;
    public Action toggle_star;
    public Action add_label;
    public Action remove_label;
}
