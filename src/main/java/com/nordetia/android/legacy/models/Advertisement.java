/*
 * Turns an InboxMessage of one of four ad types into a flat model with an ad type, title, link,
 * body text and an optional campaign-dates action. The constructor picks which message fields fill
 * these by inbox type. canGetCampaignDates and getCampaignDatesUrl tell callers whether a
 * campaign-dates URL is usable and what it is. Once a CampaignDates object is passed to
 * setCampaignDates, getDates formats its start and end for display.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nordetia.android.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Advertisement implements Serializable {
    //Content types
    public enum AdType {AD_POST, AD_COMMENT, AD_COMMENT_REPLY, NONE}

    /**
     * These defaults stay in place for any inbox type the constructor's switch does not name,
     * giving a NONE ad with empty strings and no campaign action.
     */
    private AdType type = AdType.NONE;
    private String title = "";
    private String link = "";
    private String content = "";
    private String thumbUrl = "";
    private String imageUrl = "";
    private CampaignDates campaignDates;
    private Action campaignAction;

    public Advertisement(InboxMessage inboxMessage) {

        Message message = inboxMessage.getMessage();
        switch (inboxMessage.getType()) {
            case FB_AD:
                title = message.getName();
                link = message.getLink();
                content = message.getDescription();
                if (inboxMessage.hasCampaignDatesAction()) {
                    this.campaignAction = inboxMessage.actions.campaign_dates;
                }
                type = AdType.AD_POST;
                break;
            case FB_AD_COMMENT:
                title = message.getPostAuthor();
                // A null parent means a top-level comment, so the post text is shown. Otherwise
                // the parent comment's text is shown and the type becomes AD_COMMENT_REPLY.
                if (message.parent == null) {
                    content = message.getPostText();
                    type = AdType.AD_COMMENT;
                } else {
                    //this is a comment reply, the parent should be the original comment.
                    content = message.parent.getMessage();
                    type = AdType.AD_COMMENT_REPLY;
                }
                break;
            case IG_AD_COMMENT:
                title = message.getPostAuthor();
                link = message.getLink();
                content = message.getPostText();
                type = AdType.AD_COMMENT;
                break;
            case IG_AD:
                title = "";
                link = message.getLink();
                content = message.getText();
                type = AdType.AD_POST;
                break;
        }

    }

    public AdType getAdType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Parses on every call; with the default empty link this gives an empty Uri rather than null.
     */
    public Uri getLink() {
        return Uri.parse(link);
    }

    public String getContent() {
        return content;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasCampaignDates() {
        // Campaign dates are not surfaced
        return false;
    }

    /**
     * A URL counts only if it is non-empty and does not contain "None". That is the same text
     * getCampaignDatesUrl returns when no action is set, so the fallback value is never treated as
     * usable.
     */
    public boolean canGetCampaignDates() {
        if (campaignAction != null) {
            String url = campaignAction.getUrl();
            return !TextUtils.isEmpty(url) && !url.contains("None");
        }
        return false;
    }

    public String getCampaignDatesUrl() {
        if (campaignAction != null) {
            return campaignAction.getUrl();
        }
        return "None";
    }

    public void setCampaignDates(CampaignDates campaignDates) {
        this.campaignDates = campaignDates;
    }

    /**
     * Returns "" when no CampaignDates was set or either timestamp is null. Timestamps are epoch
     * seconds and are multiplied by 1000 for Date; years are read in the device's default time
     * zone. Example: start and end in the same year give "MMM d ‐ MMM d, endYear". If the years
     * differ, ", startYear " is inserted after the start day. An end_date of 0 replaces the end
     * part with the ongoing string resource.
     */
    public String getDates(Context context) {
        if (campaignDates == null || campaignDates.start_date == null || campaignDates.end_date == null) {
            return "";
        }
        Calendar cal = Calendar.getInstance();

        Date date1 = new Date(campaignDates.start_date * 1000);
        cal.setTime(date1);
        int startYear = cal.get(Calendar.YEAR);

        Date date2 = new Date(campaignDates.end_date * 1000);
        cal.setTime(date2);
        int endYear = cal.get(Calendar.YEAR);

        StringBuilder sb = new StringBuilder();
        // No locale is passed, so month abbreviations follow the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d");

        sb.append(dateFormat.format(date1))
                .append(" ")
                .append(startYear != endYear ? ", " + startYear + " " : "")
                .append("\u2010 ");
        if (campaignDates.end_date != 0) {
            sb.append(dateFormat.format(date2))
                    .append(", " + endYear);
        } else {
            sb.append(context.getString(R.string.ongoing));
        }
        return sb.toString();
    }
}
