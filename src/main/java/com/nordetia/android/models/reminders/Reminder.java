/*
 * Deserialized reminder that supplies header data to ProfileDetailHeaderView from its network,
 * plus helpers that read its content's images and first video. The image helpers null-check
 * content, while the video helpers read content directly, so they need content to be set.
 */
package com.nordetia.android.models.reminders;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;
import com.nordetia.android.models.InboxMessageActions;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.views.components.ProfileDetailHeaderView;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Reminder implements Serializable, ProfileDetailHeaderView.UserDataProvider {

    public Integer id;
    public Network network;
    public Long notify_epoch;
    public Long completed_epoch;
    public String notify_method;
    public SproutUser author;
    public SproutUser completed_user;
    public SproutUser notify_user;
    public String type;
    public ReminderContent content;
    public ReminderStatus status;
    public boolean isInLongPress;

    public InboxMessageActions actions;

    public Long getNotifyDateInSeconds() {
        return notify_epoch;
    }

    @Override
    public String getDisplayName() {
        // Prefers the network's name and falls back to getUserOrScreenName when that name is null
        // or empty.
        if (!TextUtils.isEmpty(network.name)) {
            return network.name;
        }
        return network.getUserOrScreenName();
    }

    @Override
    public String getUsername() {
        // Example: username "acme" gives "@acme".
        return "@" + network.username;
    }

    @Override
    public String getAvatarImageUrl() {
        return network.img;
    }

    @Override
    public int getNetworkIconDrawable() {
        // Returns the Instagram icon for every reminder, whatever its network.
        return R.drawable.instagram_icon;
    }

    /**
     * Convenience Methods
     */

    public boolean isCompleted() {
        // Needs both the completion time and the completing user; either one alone still counts as
        // not completed.
        return completed_epoch != null && completed_user != null;
    }

    /**
     * Image counts split three ways: exactly one is a single-image post, more than one is a
     * multi-image post, and any at all makes hasImages true. A null content or image list gives
     * false for all three.
     */
    public boolean isSingleImagePost() {
        return content != null && content.images != null && content.images.size() == 1;
    }

    public boolean isMultiImagePost() {
        return content != null && content.images != null && content.images.size() > 1;
    }

    public boolean hasImages() {
        return content != null && content.images != null && !content.images.isEmpty();
    }

    public boolean hasVideo() {
        return content.getVideo() != null;
    }

    public ReminderContentVideo getVideo() {
        return content.getVideo();
    }

    public String getVideoThumbnailUrl() {
        return content.getVideo() != null ? content.getVideo().getThumbnailUrl() : "";
    }

    public String getVideoUrl() {
        return content.getVideo() != null ? content.getVideo().getMediaUrl() : "";
    }

    public List<String> getImageThumbnailUrls() {
        final List<String> list = new ArrayList<>();
        // The Rx chain runs synchronously, so the list holds every thumbnail URL, in image order,
        // before it is returned; without images it stays empty.
        if (hasImages()) {
            Observable.fromIterable(content.images)
                .map(ReminderContentImage::getThumbnailImageUrl)
                .subscribe(list::add);
        }
        return list;
    }
}
