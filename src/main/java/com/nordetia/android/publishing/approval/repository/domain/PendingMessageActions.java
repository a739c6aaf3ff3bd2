/*
 * Jackson target for a message's "actions" JSON object: each public field binds one named action,
 * and unknown keys are ignored. PendingMessage.setActions turns approve, reject and delete into
 * PublishingActions.
 */
package com.nordetia.android.publishing.approval.repository.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.models.Action;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessageActions implements Serializable {

    public Action approve;
    public Action reject;
    public Action delete;
    public Action update;
    public Action skip;
}
