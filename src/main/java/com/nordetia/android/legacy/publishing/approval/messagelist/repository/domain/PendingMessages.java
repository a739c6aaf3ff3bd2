/*
 * Jackson-bound page of pending publishing messages, holding the message list, the next offset and
 * the actions element. Unknown keys are ignored, and a missing nextOffset stays null rather than
 * zero.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.repository.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessages implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<PublishingMessage> messages;
    public Integer nextOffset;
    public PendingMessageActionElement actions;

}
