/*
 * Jackson-readable, serializable holder for the next action of a pending-message page; JSON keys
 * other than next are ignored.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.repository.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.models.NextAction;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessageActionElement implements Serializable {

    private static final long serialVersionUID = 1L;

    public NextAction next;

}
