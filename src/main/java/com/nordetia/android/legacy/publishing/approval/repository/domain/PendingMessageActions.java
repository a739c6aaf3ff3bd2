/*
 * Holds the action entries for a pending message as Jackson reads them, skipping unknown JSON
 * fields; any action missing from the JSON stays null.
 */
package com.nordetia.android.legacy.publishing.approval.repository.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.models.Action;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessageActions implements Serializable
{
    public Action delete;
    public Action approve;
    public Action reject;
    public Action skip;
    public Action update;
}
