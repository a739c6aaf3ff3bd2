/*
 * Serializable page of inbox messages plus an actions block whose next_page string points at the
 * following page.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

public class FeedResult implements Serializable {

    private static final long serialVersionUID = 4661323378137373000L;

    public List<InboxMessage> messages;
    public Actions actions;

    /**
     * Unlike the outer class, this nested type is annotated to skip unknown JSON properties.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Actions implements Serializable {
        private static final long serialVersionUID = -4569955100638309482L;

        public String next_page;
    }

}
