/*
 * Jackson-mapped people search page: the matching users plus a nested Actions object whose
 * next_page link is used for paging; either field is null when its key is absent.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterPeopleSearchResult implements Serializable {
    private static final long serialVersionUID = -5896558296445946758L;

    public List<com.nordetia.android.models.User> results; //search results
    public Actions actions;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Actions implements Serializable {
        private static final long serialVersionUID = 2229839590693077431L;
        public Action next_page;
    }
}
