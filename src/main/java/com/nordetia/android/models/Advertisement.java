/*
 * Builds a display model for an ad-related inbox item by copying fields from its Message, choosing
 * which fields by the InboxMessage type. Only FB_AD items keep the campaign dates action.
 * canGetCampaignDates and getCampaignDatesUrl expose that action's URL. setCampaignDates stores
 * dates obtained elsewhere, and getDates formats them as a localized range.
 */
package com.nordetia.android.models;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nordetia.android.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Advertisement implements Serializable {

    public enum AdType {
        AD_POST, AD_COMMENT, AD_COMMENT_REPLY, NONE
    }

    /**
     * These defaults stay in place for any type without a case in the constructor, giving an empty
     * NONE ad. thumbUrl and imageUrl are never assigned in this class, so they stay empty.
     */
    private AdType type = AdType.NONE;
    private String title = "";
    private String link = "";
    private String content = "";
    private String thumbUrl = "";
    private String imageUrl = "";
    private Action campaignAction;
    private CampaignDates campaignDates;

    public Advertisement(InboxMessage msg) {
        Message message = msg.getMessage();
        // Only FB_AD sets campaignAction, so every other type has canGetCampaignDates false.
        switch (msg.getType()) {
            case FB_AD:
                title = message.getName();
                link = message.getLink();
                content = message.getDescription();
                if (msg.hasCampaignDatesAction()) {
                    campaignAction = msg.actions.campaign_dates;
                }
                type = AdType.AD_POST;
                break;

            case IG_AD:
                title = "";
                link = message.getLink();
                content = message.getText();
                type = AdType.AD_POST;
                break;

            case FB_AD_COMMENT:
                // Unlike the other cases, FB_AD_COMMENT leaves link at its empty default.
                title = message.getPostAuthor();
                // if not a reply then show comment & ignore the parent
                if (message.parent == null) {
                    content = message.getPostText();
                    type = AdType.AD_COMMENT;
                } else {
                    // its a reply so show the parent comment to which it was appended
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
        }
    }

    public AdType getAdType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Uri getLink() {
        // An empty link parses to an empty Uri, not null.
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

    public boolean canGetCampaignDates() {
        // A missing action and a URL containing None both count as unavailable. getUrl()
        // substitutes the first network id before this check.
        String startUrl = (campaignAction != null) ? campaignAction.getUrl() : "";
        return (!TextUtils.isEmpty(startUrl) && !startUrl.contains("None"));
    }

    public String getCampaignDatesUrl() {
        // With no action this returns the literal None, which canGetCampaignDates also rejects.
        return (campaignAction != null) ? campaignAction.getUrl() : "None";
    }

    public boolean hasCampaignDates() {
        return false;
    }

    public void setCampaignDates(CampaignDates campaignDates) {
        this.campaignDates = campaignDates;
    }

    public String getDates(Context context) {
        // Both timestamps must be present. They are seconds since the epoch and are scaled by 1000
        // to milliseconds for Date.
        if (campaignDates == null || campaignDates.start_date == null || campaignDates.end_date == null) {
            return "";
        }

        // One Calendar in the default time zone is reused, so each year must be read straight
        // after its own setTime call.
        Calendar calendar = Calendar.getInstance();

        // date start

        Date dateStart = new Date(campaignDates.start_date * 1000L);
        calendar.setTime(dateStart);
        int startYear = calendar.get(Calendar.YEAR);

        // date end

        Date dateEnd = new Date(campaignDates.end_date * 1000L);
        calendar.setTime(dateEnd);
        int endYear = calendar.get(Calendar.YEAR);

        // comma between years
        StringBuilder builder = new StringBuilder();
        SimpleDateFormat format = new SimpleDateFormat("MMM d");
        // The month abbreviation follows the default locale. In the same year the result reads
        // start day, space, dash, space, end day, a comma and the end year. When the years differ,
        // a comma and the start year plus a space are inserted after the start day's trailing
        // space.
        builder.append(format.format(dateStart))
                .append(" ").append((startYear == endYear ? "" : ", " + startYear + " "))
                .append('‐')
                .append(" ");

        // A zero end_date takes the else branch, which replaces the end day and year with the
        // localized ongoing string.
        if (campaignDates.end_date != 0) {
            builder.append(format.format(dateEnd));
            builder.append(", " + endYear);
        }
        else {
            // no end date means the campaign is still ongoing
            builder.append(context.getString(R.string.ongoing));
        }

        return builder.toString();
    }

}
