/*
 * Wraps a conversation's paging links; each getter returns a page only when its url is set.
 */
package com.nordetia.android.legacy.models;

import java.io.Serializable;

public class ConversationActions {
    public PagingAction paging;

    public static class PagingAction implements Serializable {
        public Page next;
        public Page previous;
    }

    public static class Page implements Serializable {
        public String url;
    }

    /**
     * Returns null if paging, the next page or its url is missing, so callers need one null check
     * for all three cases.
     */
    public Page getNext() {
        if (paging != null && paging.next != null && paging.next.url != null) {
            return paging.next;
        }
        return null;
    }

    public Page getPrevious() {
        if (paging != null && paging.previous != null && paging.previous.url != null) {
            return paging.previous;
        }
        return null;
    }
}
