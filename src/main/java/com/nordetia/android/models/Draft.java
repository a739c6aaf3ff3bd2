/*
 * Models a drafted publishing message that Jackson parses, mapping its own fields and the nested
 * DraftData onto the GenericMessage accessors. Most content accessors pass straight through to
 * data and need it non-null, while getImageHref, getNetworkId and getDates check it first. Links
 * in actions become the map from getPublishingActions and also decide isDeletable and
 * isRejectable. Schedule times come from scheduled_epoch, with the DraftData dates as fallback.
 * The Parcelable path writes the superclass fields and then this class's fields in one fixed order
 * that the Parcel constructor reads back, and Builder fills a subset of fields for drafts made in
 * code.
 */
package com.nordetia.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.primitives.Ints;
import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.publishing.repository.domain.ActionType;
import com.nordetia.android.publishing.repository.domain.Format;
import com.nordetia.android.publishing.repository.domain.MessageDetails;
import com.nordetia.android.publishing.repository.domain.PublishingAction;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;
import com.nordetia.android.util.NullDataTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class Draft extends GenericMessage implements Parcelable {

    public String status;

    public SproutUser updated_by;

    public Integer draft_id;

    public Long updated_at;

    public DraftData data;

    public Integer cp_id;

    public Integer group_id;

    public Long created_at;

    public SproutUser created_by;

    public Integer customer_id;

    public DraftActions actions;

    /**
     * Epoch times of the scheduled sends; when this is null, getDates falls back to the dates in
     * data.
     */
    public List<Long> scheduled_epoch;

    /**
     * A null value counts as not approved in isApproved.
     */
    public Boolean approved;

    // Default c'tor intended for the jackson parser.
    public Draft() {
        super();
    }

    @Deprecated
    private Draft(final Builder builder) {
        msg_version = builder.version;
        id = builder.id;
        format = builder.format;
        created_at = builder.createdAt;
        msg_type = builder.msgType;
        // A cpId of 0 together with a cpIds list means there is no single profile, so cp_id
        // becomes null and getNetworksOrCpId returns the list. For example, cpIds [5, 7] with cpId
        // unset gives null, while cpId 0 without cpIds stays 0.
        cp_id = builder.cpIds != null && builder.cpId == 0 ? null : builder.cpId;
        cpIds = builder.cpIds;
        this.scheduled_epoch = builder.dates;
        created_by = builder.publisher;
        this.actions = builder.draftActions;
        setPending(builder.pending);
        this.actions = builder.draftActions;
        data = builder.draftData;
    }

    @Override
    public MessageDetails getMessageDetails() {
        return data;
    }

    @Override
    public Map<ActionType, PublishingAction> getPublishingActions() {
        // With no actions object, the superclass decides. Otherwise only the links that are
        // present get mapped, so an actions object with no links gives an empty map.
        if (actions == null) {
            return super.getPublishingActions();
        }

        final Map<ActionType, PublishingAction> publishingActions = new HashMap<>();
        if (actions.getEdit() != null) {
            // Each entry keeps the link's url and gets an empty string as its third argument; the
            // edit link maps to UPDATE.
            publishingActions.put(ActionType.UPDATE, new PublishingAction(actions.getEdit().url, ActionType.UPDATE, ""));
        }
        if (actions.getDelete() != null) {
            publishingActions.put(ActionType.DELETE, new PublishingAction(actions.getDelete().url, ActionType.DELETE, ""));
        }
        if (actions.getApprove() != null) {
            publishingActions.put(ActionType.APPROVE_DRAFT, new PublishingAction(actions.getApprove().url, ActionType.APPROVE_DRAFT, ""));
        }
        if (actions.getReject() != null) {
            publishingActions.put(ActionType.REJECT_DRAFT, new PublishingAction(actions.getReject().url, ActionType.REJECT_DRAFT, ""));
        }

        return publishingActions;
    }

    @Override
    public List<PublishingMessage.Profile> getProfiles() {
        // Returns a single profile built from cp_id, which may be null when the draft targets a
        // cpIds list instead.
        return Collections.singletonList(new PublishingMessage.Profile(-1, cp_id, ""));
    }

    @Override
    public Long getCreatedTime() {
        return created_at;
    }

    @Override
    public SproutUser getPublisher() {
        return created_by;
    }

    @Override
    public ImageWrapper getImageHref() {
        // A missing data object passes null to the transformer rather than throwing.
        return NullDataTransformer.getData(data != null ? data.getImages() : null, ImageWrapper.class);
    }

    @Override
    public void setFbEntites(List<FacebookEntity> fbEntities) {
        // Needs data; when data is null this throws NullPointerException, like the other direct
        // delegates below.
        data.setFacebookEntities(fbEntities);
    }

    @Override
    public String getMessageType() {
        return PublishingMessageType.Drafted.INSTANCE.getKey();
    }

    @Override
    public Integer getNetworkId() {
        // Returns -1 as the unknown network when data or its network is missing.
        return data != null && data.getNetwork() != null ? data.getNetwork().intValue() : -1;
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        // A set cp_id wins and is wrapped as a one-item list; otherwise the inherited cpIds list
        // is returned.
        return cp_id == null ? getCpIds() : Ints.asList(cp_id);
    }

    /**
     * When there are no dates at all this returns -1, because the empty list has size 0.
     */
    @Override
    public int getRecurringCount() {
        // The first scheduled time counts as the message itself, so three epochs give two
        // recurrences; the dates come from getDates.
        return getDates().size() - 1;
    }

    @Override
    public String getFbEntitiesAsJsonString() {
        return data.getFacebookEntitiesAsJson();
    }

    @Override
    public long getMessageId() {
        // Prefers the server's draft_id and falls back to the inherited id. For example, a built
        // draft with id 42 and no draft_id reports 42.
        return draft_id == null ? id : draft_id;
    }

    @Override
    public long getMessageSendTime() {
        return send_time;
    }

    @Override
    public TextData getTextData() {
        return data.getTextData();
    }

    @Override
    public boolean isApproved() {
        // Unboxes only after the null check, so a missing flag reads as false instead of throwing.
        return approved != null && approved;
    }

    @Override
    public boolean hasMediaAttached() {
        // hasImage goes through getImageHref, which copes with a null data, but hasVideo and
        // hasMultiImages dereference data directly.
        return hasImage() || hasMultiImages() || hasVideo();
    }

    private boolean hasVideo() {
        return !TextUtils.isEmpty(data.getVideoKey());
    }

    private boolean hasImage() {
        final ImageWrapper imageWrapper = getImageHref();
        return imageWrapper != null && imageWrapper.getCount() > 0;
    }

    private boolean hasMultiImages() {
        // Assumes that getMediaUrls returns a list and not null.
        return !data.getMediaUrls().isEmpty();
    }

    /**
     * Checks in order: video, then GIF, then image. A draft with both a video key and images
     * reports VIDEO. GIF needs media urls plus a first multi-image entry whose extension equals
     * gif. An image found either through the wrapper or through the media urls gives IMAGE.
     */
    @Override
    public MessageMedia.Type getMediaType() {
        boolean multiImage = hasMultiImages();

        if (hasVideo()) {
            return MessageMedia.Type.VIDEO;
        } else if (multiImage && !data.getMultiImageData().isEmpty() &&
                "gif".equals(((ImageData) data.getMultiImageData().get(0)).extension)) {

            return MessageMedia.Type.GIF;
        } else if (hasImage() || multiImage) {
            return MessageMedia.Type.IMAGE;
        }

        return MessageMedia.Type.UNKNOWN;
    }

    @Override
    public String getThumbnailUrl() {
        final MessageMedia.Type mediaType = getMediaType();
        // For IMAGE and VIDEO the thumbnail comes from the image wrapper; an IMAGE found only
        // through media urls can still have a null wrapper, which yields an empty string.
        if (mediaType == MessageMedia.Type.IMAGE || mediaType == MessageMedia.Type.VIDEO) {
            final ImageWrapper imageWrapper = getImageHref();
            return imageWrapper != null ? imageWrapper.getFirstReference() : "";
        } else if (mediaType == MessageMedia.Type.GIF) {
            // Only reached for GIF, which getMediaType returns only when the multi-image list is
            // non-empty, so index 0 exists.
            return ((ImageData) data.getMultiImageData().get(0)).thumbnail_url;
        }
        return "";
    }

    @Override
    public List<String> getMediaUrls() {
        return data.getMediaUrls();
    }

    @Override
    public String getVideoKeyOrUrl() {
        return data.getVideoKey();
    }

    /**
     * Matches getPublishingActions: a draft is deletable exactly when a delete link is present.
     */
    public boolean isDeletable() {
        return actions != null && actions.getDelete() != null;
    }

    /**
     * True exactly when getPublishingActions would contain REJECT_DRAFT.
     */
    public boolean isRejectable() {
        return actions != null && actions.getReject() != null;
    }

    @Override
    public Map<String, String> getTwitterLocation() {
        return data.getTwitterLocation();
    }

    @Override
    public Map<String, String> getFacebookLocation() {
        return data.getFacebookLocation();
    }

    @Override
    public Map<String, String> getInstagramLocation() {
        return data.getInstagramLocation();
    }

    @Override
    public HashMap<String, Map<String, String>> getLocations() {
        return data.getLocations();
    }

    @Override
    public GoogleMyBusinessOptions getGoogleMyBusinessOptions() {
        return data.getGoogleMyBusinessOptions();
    }

    @Override
    public String getVideoAttachmentTitle() {
        return data.getVideoTitle();
    }

    /**
     * A non-null scheduled_epoch wins even when it is empty. Only a null scheduled_epoch falls
     * back to the dates in data, and an empty list is returned when neither exists.
     */
    public List<Long> getDates() {
        if (scheduled_epoch == null && data != null && data.getDates() != null) {
            return data.getDates();
        } else if (scheduled_epoch == null) {
            return Collections.emptyList();
        }
        return scheduled_epoch;
    }

    @Override
    public int getNetworkCount() {
        // Fixed at one, matching the single profile that getProfiles returns.
        return 1;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The superclass writes its fields first. The writes below must match the reads in the
        // Parcel constructor field for field, or later values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.status);
        dest.writeSerializable(this.updated_by);
        // writeValue is used for the boxed fields so that nulls survive the round trip.
        dest.writeValue(this.draft_id);
        dest.writeValue(this.updated_at);
        dest.writeParcelable(this.data, flags);
        dest.writeValue(this.cp_id);
        dest.writeValue(this.group_id);
        dest.writeValue(this.created_at);
        dest.writeSerializable(this.created_by);
        dest.writeValue(this.customer_id);
        dest.writeParcelable(this.actions, flags);
        dest.writeList(this.scheduled_epoch);
        dest.writeValue(this.approved);
    }

    protected Draft(final Parcel in) {
        // Reads the superclass fields first, mirroring writeToParcel.
        super(in);
        this.status = in.readString();
        this.updated_by = (SproutUser) in.readSerializable();
        this.draft_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updated_at = (Long) in.readValue(Long.class.getClassLoader());
        this.data = in.readParcelable(DraftData.class.getClassLoader());
        this.cp_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.group_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.created_at = (Long) in.readValue(Long.class.getClassLoader());
        this.created_by = (SproutUser) in.readSerializable();
        this.customer_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actions = in.readParcelable(DraftActions.class.getClassLoader());
        // This starts as a fresh empty list before reading, so an unparceled draft never has a
        // null scheduled_epoch, and getDates then no longer falls back to the dates in data.
        this.scheduled_epoch = new ArrayList<>();
        in.readList(this.scheduled_epoch, Long.class.getClassLoader());
        this.approved = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild drafts from parcels through the protected constructor.
     */
    public static final Parcelable.Creator<Draft> CREATOR = new Parcelable.Creator<Draft>() {
        @Override
        public Draft createFromParcel(final Parcel source) {
            return new Draft(source);
        }

        @Override
        public Draft[] newArray(final int size) {
            return new Draft[size];
        }
    };

    /**
     * Fluent builder in which each setter stores a value and returns the same builder. Unset
     * primitives stay 0 or false, which matters for cpId because the Draft constructor treats 0
     * specially when cpIds is set.
     */
    @Deprecated
    public static final class Builder {

        private String version;
        private long id;
        private Format format;
        private long createdAt;
        private String msgType;
        private List<Integer> cpIds;
        private int cpId;
        private int networkId;
        private boolean pending;
        private SproutUser publisher;
        private DraftData draftData;
        private DraftActions draftActions;
        private List<Long> dates;

        public Builder dates(final List<Long> dates) {
            this.dates = dates;
            return this;
        }

        public Builder cpId(final int cpId) {
            this.cpId = cpId;
            return this;
        }

        public Builder version(final String version) {
            this.version = version;
            return this;
        }

        public Builder id(final long id) {
            this.id = id;
            return this;
        }

        public Builder publisher(final SproutUser publisher) {
            this.publisher = publisher;
            return this;
        }

        public Builder cpIds(final List<Integer> cpIds) {
            this.cpIds = cpIds;
            return this;
        }

        public Builder networkId(final int networkId) {
            this.networkId = networkId;
            return this;
        }

        public Builder pending(final boolean pending) {
            this.pending = pending;
            return this;
        }

        public Builder draftData(final DraftData draftData) {
            this.draftData = draftData;
            return this;
        }

        public Builder msgType(final String msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder format(final Format format) {
            this.format = format;
            return this;
        }

        public Builder createdAt(final long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder actions(final DraftActions actions) {
            this.draftActions = actions;
            return this;
        }

        @Deprecated
        public Draft build() {
            return new Draft(this);
        }
    }
}
