package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What may be done with a draft; an action the server leaves out stays null. Each action's url is
 * where it is sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DraftActions {
    public Action edit;
    public Action delete;
    public Action approve;
    public Action reject;

    public Action getEdit() { return edit; }

    public Action getDelete() { return delete; }

    public Action getApprove() { return approve; }

    public Action getReject() { return reject; }
}
