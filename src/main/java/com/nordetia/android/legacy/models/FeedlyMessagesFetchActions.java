/*
 * Actions block of a message fetch; next_page is a full Action object here rather than a plain
 * string.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedlyMessagesFetchActions implements Serializable {

    private static final long serialVersionUID = 4839635560995391131L;

    public Action next_page;

}
