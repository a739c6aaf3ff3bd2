/*
 * Serializable JSON page of FeedlyMessage items with an actions object holding the next-page
 * Action; unknown properties are ignored.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedlyMessagesFetch implements Serializable {

    private static final long serialVersionUID = 3424237633198120334L;

    public List<FeedlyMessage> messages;
    public FeedlyMessagesFetchActions actions;

}
