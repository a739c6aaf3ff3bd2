/*
 * Holds the next action from a pending-messages response. Unknown JSON fields are ignored, so
 * extra server properties do not break deserialization.
 */
package com.nordetia.android.publishing.approval.messagelist.repository.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.models.NextAction;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessageActionElement implements Serializable {
    private static final long serialVersionUID = 1L;

    public NextAction next;

}
