/*
 * Jackson-mapped action links for a feed, one nullable Action per JSON key; absent keys leave a
 * field null and unknown keys are ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RssFeedActions implements Serializable {

    private static final long serialVersionUID = 369492361171293014L;

    public Action fetch;
    public Action mark_read;
    public Action add_label;
    public Action remove_label;
    public Action unsubscribe;

}
