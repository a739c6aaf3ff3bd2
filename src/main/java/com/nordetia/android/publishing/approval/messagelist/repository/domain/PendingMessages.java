/*
 * Models one page of pending approval messages read from JSON: the messages, the offset of the
 * next page (the list fragment stops paging when it is null) and the attached actions. Unknown
 * fields are skipped.
 */
package com.nordetia.android.publishing.approval.messagelist.repository.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessages implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<PublishingMessage> messages;
    public Integer nextOffset;
    public PendingMessageActionElement actions;
}
