/*
 * Models a publishing message read from JSON and exposes it through the PersistableMessage
 * interface. It registers subtypes for the scheduled, queued, approval and draft names plus
 * InboxMessage. Most accessors delegate to the nested MessageDetail, so message must be set before
 * they are called. asPublishingMessage builds a PublishingMessage from the fields plus public hook
 * methods, which return empty or null defaults in this class. Parcel support writes and reads a
 * fixed subset of fields in matching order.
 */
package com.nordetia.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.RejectDetails;
import com.nordetia.android.publishing.approval.repository.domain.ApprovalData;
import com.nordetia.android.publishing.approval.repository.domain.PendingMessage;
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.publishing.calendar.content.message.repository.domain.PersistableMessage;
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.publishing.repository.domain.ActionType;
import com.nordetia.android.publishing.repository.domain.Format;
import com.nordetia.android.publishing.repository.domain.MessageDetails;
import com.nordetia.android.publishing.repository.domain.PublishingAction;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        @JsonSubTypes.Type(name = "scheduled", value = ScheduledMessage.class),
        @JsonSubTypes.Type(name = "queued", value = QueueMessage.class),
        @JsonSubTypes.Type(name = "approval", value = PendingMessage.class),
        @JsonSubTypes.Type(name = "draft", value = Draft.class),
        @JsonSubTypes.Type(value = InboxMessage.class)
})
public class GenericMessage implements Parcelable, PersistableMessage {
    // Defaults to OLD, but a Parcel round trip restores null when the writer held null.
    protected Format format = Format.OLD;
    public String msg_version;
    public String msg_type;
    public Long id;
    public MessageDetail message;
    public Long send_time;
    public SproutUser publisher;
    public SproutUser approved_by;
    public String apr_work_state;
    public List<SproutTag> sprout_tags;
    // Set through setPending and carried across a Parcel as a single byte.
    protected boolean isPending = false;
    // Starts empty and is replaced by a fresh list when read from a Parcel, so this class never
    // leaves it null.
    protected List<Integer> cpIds = new ArrayList<Integer>();


    public Format getFormat() {
        return this.format;
    }

    public String getVideoAttachmentTitle() {
        // Delegates to message; like most accessors below, it throws if message is null.
        return message.getVideoTitle();
    }

    @Override
    public String getMessageType() {
        return msg_type;
    }

    @Override
    public String getFbEntitiesAsJsonString() {
        return message.getFacebookEntitiesAsJson();
    }

    @Override
    public long getMessageId() {
        // Auto-unboxes id, so a message without an id throws here, while getIdAsString yields the
        // text null instead.
        return id;
    }

    @Override
    public String getIdAsString() {
        return String.valueOf(id);
    }

    @Override
    public long getMessageSendTime() {
        // Falls back to the detail's message date when send_time is absent; for example, send_time
        // null and message date 1700 gives 1700.
        return send_time == null ? message.getMessageDate() : send_time;
    }

    @Override
    public boolean isApproved() {
        // Approved when an approver is recorded or the state string equals
        // WorkflowState.APPROVED's value; comparing from the constant side tolerates a null state.
        return approved_by != null || WorkflowState.APPROVED.getValue().equals(apr_work_state);
    }

    @Override
    public boolean hasMediaAttached() {
        return hasImage() || hasVideo();
    }

    private boolean hasImage() {
        ImageWrapper imageWrapper = getImageHref();

        // Counts as an image when the wrapper holds at least one image or the media URL list is
        // non-empty; getMediaUrls must not return null here.
        return (imageWrapper != null && imageWrapper.getCount() > 0) || !getMediaUrls().isEmpty();
    }

    private boolean hasVideo() {
        // TextUtils.isEmpty treats both a null and an empty video key as no video.
        return !TextUtils.isEmpty(getVideoKeyOrUrl());
    }

    @Override
    public int getNetworkCount() {
        // The base type reports zero networks, a null network list and zero recurrences.
        return 0;
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        return null;
    }

    @Override
    public int getRecurringCount() {
        return 0;
    }

    @Override
    public MessageMedia.Type getMediaType() {
        // Video takes precedence, so a message with both a video key and images reports VIDEO.
        if (hasVideo()) {
            return MessageMedia.Type.VIDEO;
        } else if (hasImage()) {
            return MessageMedia.Type.IMAGE;
        } else {
            return MessageMedia.Type.UNKNOWN;
        }
    }

    @Override
    public String getThumbnailUrl() {
        ImageWrapper img = getImageHref();
        // Returns an empty string rather than null when there is no image wrapper or no first
        // reference.
        if (img == null) {
            return "";
        }

        String firstReference = img.getFirstReference();
        return firstReference != null ? firstReference : "";
    }

    @Override
    public long getVideoDuration() {
        // No duration is known at this level, so -1 is returned.
        return -1;
    }

    @Override
    public List<String> getMediaUrls() {
        return message.getMediaUrls();
    }

    @Override
    public String getVideoKeyOrUrl() {
        return message.getVideoKey();
    }

    @Override
    public TextData getTextData() {
        return message.getTextData();
    }

    public Map<String, String> getTwitterLocation() {
        return message.getTwitterLocation();
    }

    public Map<String, String> getFacebookLocation() {
        return message.getFacebookLocation();
    }

    public Map<String, String> getInstagramLocation() {
        return message.getInstagramLocation();
    }

    @Override
    public HashMap<String, Map<String, String>> getLocations() {
        return message.getLocations();
    }

    public GoogleMyBusinessOptions getGoogleMyBusinessOptions() {
        return message.getGoogleMyBusinessOptions();
    }

    public ImageWrapper getImageHref() {
        return message.getImages();
    }

    public List<Integer> getCpIds() {
        return cpIds;
    }

    public Integer getNetworkId() {
        // Returns -1 when message or its network is missing; otherwise it narrows the network with
        // intValue, so a network of 7 gives 7.
        return message != null && message.getNetwork() != null ? message.getNetwork().intValue() : -1;
    }

    public void setPending( boolean pending )   { isPending = pending;  }

    public boolean isPending()                  { return isPending; }

    // Writes straight into message, so message must be set first.
    public void setFbEntites(List<FacebookEntity> entities) {
        message.setFacebookEntities(entities);
    }

    public PublishingMessage asPublishingMessage() {
        // Arguments are positional and must follow PublishingMessage's constructor order; several
        // come from the hook methods below, which can be overridden.
        return new PublishingMessage(
                msg_version,
                id,
                getSendMethod(),
                getFormat(),
                send_time,
                getWorkflowState(),
                getApprovalData(),
                getCreatedTime(),
                getPublisher(),
                getTagIds(),
                getProfiles(),
                getPublishingActions(),
                getRejectDetails(),
                getMessageDetails(),
                true
        );
    }

    // From here down to getCreatedTime, the base hooks return empty collections, null or 0.
    public Map<ActionType, PublishingAction> getPublishingActions() {
        return Collections.emptyMap();
    }

    public List<PublishingMessage.Profile> getProfiles() {
        return Collections.emptyList();
    }

    public ApprovalData getApprovalData() {
        return null;
    }

    public RejectDetails getRejectDetails() {
        return null;
    }

    public MessageDetails getMessageDetails() {
        return null;
    }

    public WorkflowState getWorkflowState() {
        return null;
    }

    public List<Integer> getTagIds() {
        // Tag source priority is the top-level sprout_tags if present, else the tags inside
        // getMessageDetails, else none; for example, sprout_tags null and details holding tags 3
        // and 8 give [3, 8], with duplicates kept.
        MessageDetails messageDetails = getMessageDetails();

        List<Integer> tagIds = new ArrayList<>();
        List< SproutTag > sproutTags = (sprout_tags == null) ?
                ((messageDetails != null && messageDetails.getSproutTags() != null) ? messageDetails.getSproutTags() : null) :
                sprout_tags;
        if (sproutTags != null){
            for (SproutTag sproutTag : sproutTags) {
                tagIds.add(sproutTag.id);
            }
        }

        // Always a new mutable list, empty when no tags are found.
        return tagIds;
    }

    public Long getCreatedTime() {
        return 0L;
    }

    @Override
    public SproutUser getPublisher() {
        return publisher;
    }

    public String getSendMethod() {
        // Same value as getMessageType: the raw msg_type string.
        return msg_type;
    }

    public String getVersion() {
        return msg_version;
    }

    public GenericMessage() {}

    // Reads fields in exactly the order writeToParcel writes them; a change on one side must be
    // mirrored on the other.
    protected GenericMessage(Parcel in) {
        int tmpFormat = in.readInt();
        // -1 stands for a null format; any other value indexes Format.values(), so the constant
        // order must match between writer and reader.
        this.format = tmpFormat == -1 ? null : Format.values()[tmpFormat];
        this.msg_version = in.readString();
        this.msg_type = in.readString();
        // readValue and writeValue keep boxed nulls for id and send_time.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.message = in.readParcelable(MessageDetail.class.getClassLoader());
        this.send_time = (Long) in.readValue(Long.class.getClassLoader());
        // publisher and approved_by travel as Java-serialized objects.
        this.publisher = (SproutUser) in.readSerializable();
        this.approved_by = (SproutUser) in.readSerializable();
        this.isPending = in.readByte() != 0;
        // A fresh list is created first because readList appends into the list it is given.
        this.cpIds = new ArrayList<Integer>();
        in.readList(this.cpIds, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the fields written here survive a round trip; sprout_tags and apr_work_state are
        // not included and come back null.
        dest.writeInt(this.format == null ? -1 : this.format.ordinal());
        dest.writeString(this.msg_version);
        dest.writeString(this.msg_type);
        dest.writeValue(this.id);
        dest.writeParcelable(this.message, flags);
        dest.writeValue(this.send_time);
        dest.writeSerializable(this.publisher);
        dest.writeSerializable(this.approved_by);
        dest.writeByte(isPending ? (byte) 1 : (byte) 0);
        dest.writeList(this.cpIds);
    }


    // Rebuilds a plain GenericMessage through the Parcel constructor.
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
