/*
 * Jackson-mapped response that wraps the feed list under the subscriptions key; the list is null
 * when that key is missing.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RssFeedsFetch implements Serializable {

    private static final long serialVersionUID = -7166963434251096576L;

    public List<RssFeed> subscriptions;

}
