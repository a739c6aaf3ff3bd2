/*
 * Holds one fetched batch of feed messages together with the actions block that carries the Action
 * for loading the next batch.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedlyMessagesFetch implements Serializable {
    private static final long serialVersionUID = 3424237633198120334L;
    public List<FeedlyMessage> messages;
    public FeedlyMessagesFetchActions actions;
}
