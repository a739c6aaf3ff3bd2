/*
 * Carries a campaign's status plus start and end times, which Advertisement.getDates treats as
 * epoch seconds. Jackson skips unknown JSON fields.
 */
package com.nordetia.android.legacy.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CampaignDates implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String ACTIVE = "ACTIVE";
    public String status;
    public Long start_date;
    public Long end_date;

    /**
     * The match is exact and case-sensitive; a null or empty status counts as inactive.
     */
    public boolean isActive() {
        if (!TextUtils.isEmpty(status)) {
            return ACTIVE.equals(status);
        }
        return false;
    }
}
