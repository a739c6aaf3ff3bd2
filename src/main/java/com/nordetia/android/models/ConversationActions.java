/*
 * Holds paging links for a conversation, where each direction is a Page wrapping one URL string.
 */
package com.nordetia.android.models;

import java.io.Serializable;

public class ConversationActions {

    public static class PagingAction implements Serializable {
        public Page next;
        public Page previous;
    }

    public static class Page implements Serializable {
        public String url;
    }

    public ConversationActions.PagingAction paging;

    /**
     * Returns null unless paging, the next page and its url are all present, so a Page with a null
     * url counts as no page.
     */
    public Page getNext() {
        if (paging != null && paging.next != null && paging.next.url != null) {
            return paging.next;
        }
        return null;
    }

    /**
     * Applies the same three null checks to the previous page.
     */
    public Page getPrevious() {
        if (paging != null && paging.previous != null && paging.previous.url != null) {
            return paging.previous;
        }
        return null;
    }

}
