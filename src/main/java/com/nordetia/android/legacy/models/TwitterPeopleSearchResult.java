/*
 * Holds people-search results decoded from JSON with unknown fields ignored: a list of users and a
 * nested actions block carrying one next_page Action, either of which is null when absent from the
 * input.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterPeopleSearchResult implements Serializable {
    private static final long serialVersionUID = -5896558296445946758L;

    public List<User> results;
    public Actions actions;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Actions implements Serializable {
        private static final long serialVersionUID = 2229839590693077431L;
        public Action next_page;
    }
}
