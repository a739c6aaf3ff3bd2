/*
 * Groups the Action entries a JSON response supplies for operations on an RSS feed; any key that
 * is absent stays null.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RssFeedActions implements Serializable {
    public Action fetch;
    public Action mark_read;
    public Action add_label;
    public Action remove_label;
    public Action unsubscribe;
    private static final long serialVersionUID = 369492361171293014L;
}
