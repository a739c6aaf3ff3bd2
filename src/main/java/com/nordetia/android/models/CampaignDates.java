/*
 * A serializable Jackson model of a campaign's start and end timestamps and its status string.
 */
package com.nordetia.android.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignDates implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String ACTIVE = "ACTIVE";
    public Long start_date;
    public Long end_date;
    public String status;

    public boolean isActive() {
        // Null or empty status gives false. The comparison with ACTIVE is exact and
        // case-sensitive.
        return !TextUtils.isEmpty(status) ? ACTIVE.equals(status) : false;
    }

}
