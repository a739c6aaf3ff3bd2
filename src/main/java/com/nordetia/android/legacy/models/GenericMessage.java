/*
 * Models a publishing message read from JSON and adapts it to PersistableMessage. Most accessors
 * delegate to the nested MessageDetail through its legacy getters, so those require message to be
 * set. Media type, thumbnail and send time are derived from that detail, with video checked before
 * image. asPublishingMessage gathers fields and overridable hooks into a PublishingMessage; in
 * this class the hooks return null, zero or empty collections, and InboxMessage is registered as a
 * JSON subtype. Parcel writing and reading depend on one fixed field order.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.nordetia.android.legacy.compose.domain.TextData;
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData;
import com.nordetia.android.legacy.publishing.approval.messagedetail.repository.domain.RejectDetails;
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalData;
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.PersistableMessage;
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.legacy.publishing.repository.domain.ActionType;
import com.nordetia.android.legacy.publishing.repository.domain.Format;
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        @JsonSubTypes.Type(InboxMessage.class),
})
public class GenericMessage implements Parcelable, PersistableMessage {
    public String msg_version;
    public Long id;
    public String msg_type;
    public MessageDetail message;
    public Long send_time;
    public SproutUser publisher;
    public String apr_work_state;
    // Starts as Format.OLD; after unparcelling it can be null, because the -1 marker maps back to
    // null.
    protected Format format = Format.OLD;
    public List<SproutTag> sprout_tags;
    public SproutUser approved_by;
    protected boolean isPending = false;
    // Starts as an empty list, so getCpIds returns a list rather than null unless the field is
    // reassigned.
    protected List<Integer> cpIds = new ArrayList<Integer>();

    public GenericMessage() {
    }

    public Format getFormat() {
        return format;
    }

    public String getVideoAttachmentTitle() {
        return this.message.getVideoTitleLegacy();
    }

    @Override
    public String getMessageType() {
        return this.msg_type;
    }

    @Override
    public String getFbEntitiesAsJsonString() {
        return message.getFacebookEntitiesAsJsonLegacy();
    }

    // Unboxes id, so id must be non-null here.
    @Override
    public long getMessageId() {
        return id;
    }

    @Override
    public String getIdAsString() {
        // For example, id 42 gives "42".
        return String.valueOf(getMessageId());
    }

    @Override
    public long getMessageSendTime() {
        // An explicit send_time wins; when it is null, the detail's message date is used instead,
        // which requires message to be set.
        return send_time == null ? message.getMessageDateLegacy() : send_time;
    }

    @Override
    public boolean isApproved() {
        // Either condition is enough: any approver, or a workflow state string equal to APPROVED's
        // value. A null apr_work_state simply fails the equals check.
        return approved_by != null || WorkflowState.APPROVED.getValue().equals(apr_work_state);
    }

    @Override
    public boolean hasMediaAttached() {
        // When the images list exists, its emptiness alone decides the result. An empty image list
        // therefore gives false even if videos exist; videos are consulted only when images is
        // null.
        if (message.getMediaAttachments() != null) {
            if (message.getMediaAttachments().getImages() != null) {
                return !message.getMediaAttachments().getImages().isEmpty();
            } else if (message.getMediaAttachments().getVideos() != null) {
                return !message.getMediaAttachments().getVideos().isEmpty();
            }
        }
        return false;
    }

    private boolean hasImage() {
        ImageWrapper imageWrapper = getImageHref();
        // True if the wrapper reports at least one image, or if the media URL list is non-empty;
        // getMediaUrls must not return null here.
        return (imageWrapper != null && imageWrapper.getCount() > 0) || !getMediaUrls().isEmpty();
    }

    private boolean hasVideo() {
        // TextUtils.isEmpty treats null and "" alike, so either means no video.
        return !TextUtils.isEmpty(getVideoKeyOrUrl());
    }

    @Override
    public MessageMedia.Type getMediaType() {
        // Video is checked first, so a message with both a video key and images reports VIDEO.
        if (hasVideo()) return MessageMedia.Type.VIDEO;
        if (hasImage()) return MessageMedia.Type.IMAGE;
        return MessageMedia.Type.UNKNOWN;
    }

    @Override
    public String getThumbnailUrl() {

        if (hasVideo()) {
            return this.message != null
                    ? this.message.getVideoThumbnailHrefLegacy()
                    : "";
        } else {
            // In the image branch, a missing wrapper or first reference yields an empty string
            // rather than null.
            ImageWrapper wrapper = getImageHref();
            if (wrapper == null) return "";
            String imageRef = wrapper.getFirstReference();
            return imageRef != null ? imageRef : "";
        }
    }

    @Override
    public List<String> getMediaUrls() {
        return this.message.getMediaUrlsLegacy();
    }

    @Override
    public String getVideoKeyOrUrl() {
        return this.message.getVideoKeyLegacy();
    }

    @Override
    public TextData getTextData() {
        return this.message.getTextDataLegacy();
    }

    public Map<String, String> getXLocation() {
        return this.message.getXLocationLegacy();
    }

    public Map<String, String> getFacebookLocation() {
        return this.message.getFacebookLocationLegacy();
    }

    public Map<String, String> getInstagramLocation() {
        return this.message.getInstagramLocationLegacy();
    }

    @Override
    public HashMap<String, Map<String, String>> getLocations() {
        return this.message.getLocationsLegacy();
    }

    @Override
    public Boolean isStoryPost() {
        // Falls back to false when there is no detail, unlike most accessors, which dereference
        // message directly.
        if (message != null) {
            return message.isStoryPost();
        }
        return false;
    }

    public com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions getGoogleMyBusinessOptions() {
        return this.message.getGoogleMyBusinessOptionsLegacy();
    }

    public LinkMetaData getLinkMetaData() {
        return this.message.getLinkMetaDataLegacy();
    }

    public ImageWrapper getImageHref() {
        return this.message.getImagesLegacy();
    }

    public List<Integer> getCpIds() {
        return cpIds;
    }


    // Also tolerates a missing message, narrowing the detail's network number to an int.
    public Integer getNetworkId() {
        if (message != null && message.getNetwork() != null) {
            return message.getNetwork().intValue();
        } else {
            // No network available, return -1
            return -1;
        }
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public boolean isPending() {
        return isPending;
    }

    // Stores the tagged entities on the nested MessageDetail; message must be set.
    public void setFbEntites(List<FacebookEntity> taggedEntities) {
        message.setFacebookEntitiesLegacy(taggedEntities);
    }

    // Arguments are positional, so their order must match the PublishingMessage constructor.
    // Values come from overridable hooks, so a subclass such as InboxMessage can supply details,
    // approval data or profiles. The last two flags are fixed at true and false.
    public PublishingMessage asPublishingMessage() {
        return new PublishingMessage(
                msg_version,
                getMessageId(),
                getSendMethod(),
                getFormat(),
                send_time,
                getWorkflowState(),
                getApprovalData(),
                getCreatedTime(),
                getPublisher(),
                getTagIds(),
                getMessageGroupId(),
                getPublishingProfiles(),
                getPublishingActions(),
                getRejectDetails(),
                getMessageDetails(),
                true,
                false
        );
    }

    public MessageDetails getMessageDetails() {
        return null;
    }

    public com.nordetia.android.legacy.publishing.approval.messagedetail.repository.domain.RejectDetails getRejectDetails() {
        return null;
    }

    public Map<ActionType, PublishingAction> getPublishingActions() {
        return Collections.emptyMap();
    }

    public List<PublishingMessage.Profile> getPublishingProfiles() {
        return Collections.emptyList();
    }

    // The message's own sprout_tags take priority, and the details' legacy tags are used only when
    // sprout_tags is null. Neither source gives an empty list; tags with ids 3 and 7 give [3, 7].
    // Here getMessageDetails returns null, so the fallback matters only when it is overridden.
    public List<Integer> getTagIds() {
        MessageDetails messageDetails = getMessageDetails();
        List<Integer> toReturn = new ArrayList<>();
        List<SproutTag> tags = sprout_tags;
        if (tags == null) {
            if (messageDetails != null && messageDetails.getSproutTagsLegacy() != null) {
                tags = messageDetails.getSproutTagsLegacy();
            } else {
                tags = null;
            }
        }
        if (tags != null) {
            for (SproutTag tag : tags) {
                toReturn.add(tag.id);
            }
        }
        return toReturn;
    }

    public Long getCreatedTime() {
        return 0L;
    }

    @Override
    public SproutUser getPublisher() {
        return publisher;
    }

    public String getSendMethod() {
        // Returns the same msg_type value as getMessageType.
        return msg_type;
    }

    public String getVersion() {
        return msg_version;
    }

    @Override
    public int getRecurringCount() {
        return 0;
    }

    @Override
    public Integer getMessageGroupId() {
        return null;
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        return null;
    }

    @Override
    public int getNetworkCount() {
        return 0;
    }

    @Override
    public long getVideoDuration() {
        return -1L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the enum ordinal, or -1 for null. The reader indexes Format.values() with it, so
        // both sides must see the same enum order.
        dest.writeInt(this.format == null ? -1 : this.format.ordinal());
        dest.writeString(this.msg_version);
        dest.writeString(this.msg_type);
        // writeValue keeps a null boxed Long as null, unlike writeLong.
        dest.writeValue(this.id);
        dest.writeParcelable(this.message, flags);
        dest.writeValue(this.send_time);
        // publisher and approved_by go through Java serialization rather than Parcelable.
        dest.writeSerializable(this.publisher);
        dest.writeSerializable(this.approved_by);
        dest.writeByte(this.isPending ? (byte) 1 : (byte) 0);
        dest.writeList(this.cpIds);
    }

    // Reads fields in exactly the order writeToParcel wrote them, so any added field needs
    // matching changes in both. sprout_tags and apr_work_state are not written, so they are null
    // after a round trip.
    protected GenericMessage(Parcel in) {
        int tmpFormat = in.readInt();
        this.format = tmpFormat == -1 ? null : Format.values()[tmpFormat];
        this.msg_version = in.readString();
        this.msg_type = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.message = in.readParcelable(MessageDetail.class.getClassLoader());
        this.send_time = (Long) in.readValue(Long.class.getClassLoader());
        this.publisher = (SproutUser) in.readSerializable();
        this.approved_by = (SproutUser) in.readSerializable();
        this.isPending = in.readByte() != 0;
        // Creates a fresh list first, because readList appends into the list it is given.
        this.cpIds = new ArrayList<Integer>();
        in.readList(this.cpIds, Integer.class.getClassLoader());
    }

    public ApprovalData getApprovalData() {
        return null;
    }

    public WorkflowState getWorkflowState() {
        return null;
    }

    // Always produces a plain GenericMessage, so a subclass needs its own CREATOR to come back as
    // its own type.
    public static final Parcelable.Creator<GenericMessage> CREATOR = new Parcelable.Creator<GenericMessage>() {
        @Override
        public GenericMessage createFromParcel(Parcel source) {
            return new GenericMessage(source);
        }

        @Override
        public GenericMessage[] newArray(int size) {
            return new GenericMessage[size];
        }
    };
}
