/*
 * Holds the reply to the pending message activity request: the activity events, the pending
 * message itself and the users tagged in it. Jackson fills it only through the annotated fields,
 * since getter and setter detection is switched off, and it skips unknown JSON keys.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository.domain;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.nordetia.android.legacy.models.MessageEventApiResponse;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.publishing.approval.repository.domain.PendingMessage;

import java.util.Collections;
import java.util.List;

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessageResponse {
    @JsonProperty("activity")
    private List<MessageEventApiResponse> pendingMessageEvents;

    @JsonProperty("message")
    private PendingMessage pendingMessage;

    @JsonProperty("tagged_users")
    private List<SproutUser> taggedUsers;

    public List<MessageEventApiResponse> getPendingMessageEvents() {
        return pendingMessageEvents;
    }

    public PendingMessage getPendingMessage() {
        return pendingMessage;
    }

    public List<SproutUser> getTaggedUsers() {
        // A missing or null tagged_users key yields an empty list here, while the other two
        // getters return null in that case.
        return taggedUsers == null ? Collections.<SproutUser>emptyList() : taggedUsers;
    }
}
