/*
 * Model of a queued publishing message, read by Jackson or assembled through the Builder, and
 * passed between Android components as a Parcelable. It extends GenericMessage, filling the
 * inherited fields and adapting them to the publishing accessors for profiles, network ids,
 * locations and actions. Its own fields are parcelled after the parent's state, in an order that
 * the Parcel constructor must mirror.
 */
package com.nordetia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.publishing.repository.domain.ActionType;
import com.nordetia.android.publishing.repository.domain.Format;
import com.nordetia.android.publishing.repository.domain.MessageDetails;
import com.nordetia.android.publishing.repository.domain.PublishingAction;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated
public class QueueMessage extends GenericMessage implements Parcelable {

    /**
     * A wrapper Integer, so a JSON message may leave it null; the Builder always sets it, with 0
     * when customerProfileId is not called.
     */
    public Integer customer_profile_id;
    public Integer rank;
    public Integer group_id;
    public QueueActions actions;

    /**
     * Copies each builder field into this object's own and inherited fields; rank and group_id
     * have no builder setter and stay null.
     */
    @Deprecated
    private QueueMessage(Builder builder) {
        this.msg_version = builder.version;
        this.msg_type = builder.msgType;
        this.format = builder.format;
        this.customer_profile_id = builder.customerProfileId;
        this.id = builder.id;
        this.publisher = builder.publisher;
        this.message = builder.messageDetail;
        this.cpIds = builder.cpIds;
        setPending(builder.pending);
        this.actions = builder.actions;
    }

    public QueueMessage() {
    }

    @Override
    public MessageDetails getMessageDetails() {
        return message;
    }

    @Override
    public List<PublishingMessage.Profile> getProfiles() {
        // Always a single profile built from customer_profile_id, with -1 and an empty string as
        // its other arguments.
        return Collections.singletonList(new PublishingMessage.Profile(-1, customer_profile_id, ""));
    }

    public String getLinkedInTargeting() {
        // Delegates to the message details, so message must be non-null; the location getters
        // below do the same.
        return message.getLinkedInTargeting();
    }

    @Override
    public String getMessageType() {
        return PublishingMessageType.Queued.INSTANCE.getKey();
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        // Prefers the explicit cpIds list; when it is null or empty the result is a one-element
        // list of customer_profile_id, which may hold null for a JSON message without that field.
        return cpIds != null && !cpIds.isEmpty()
            ? cpIds
            : Collections.singletonList(customer_profile_id);
    }

    @Override
    public Map<String, String> getTwitterLocation() {
        return message.getTwitterLocation();
    }

    @Override
    public Map<String, String> getFacebookLocation() {
        return message.getFacebookLocation();
    }

    @Override
    public Map<String, String> getInstagramLocation() {
        return message.getInstagramLocation();
    }

    @Override
    public Map<ActionType, PublishingAction> getPublishingActions() {
        // Without an actions object the parent's actions are used; with one, only DELETE is
        // mapped, so the map is empty when there is no delete action.
        if (actions == null) {
            return super.getPublishingActions();
        }
        final Map<ActionType, PublishingAction> result = new HashMap<>();
        if (actions.getDelete() != null) {
            result.put(ActionType.DELETE, new PublishingAction(actions.getDelete().url, ActionType.DELETE, ""));
        }
        return result;
    }

    @Deprecated
    public static final class Builder {
        private String version;
        private String msgType;
        private Format format;
        /**
         * Primitive fields default to 0 and false when their setters are not called.
         */
        private int customerProfileId;
        private long id;
        private SproutUser publisher;
        private MessageDetail messageDetail;
        private List<Integer> cpIds;
        private boolean pending;
        private QueueActions actions;

        public Builder customerProfileId(int customerProfileId) {
            this.customerProfileId = customerProfileId;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder publisher(SproutUser publisher) {
            this.publisher = publisher;
            return this;
        }

        public Builder message(MessageDetail messageDetail) {
            this.messageDetail = messageDetail;
            return this;
        }

        public Builder cpIds(List<Integer> cpIds) {
            this.cpIds = cpIds;
            return this;
        }

        public Builder pending(boolean pending) {
            this.pending = pending;
            return this;
        }

        public Builder actions(QueueActions actions) {
            this.actions = actions;
            return this;
        }

        public Builder msgType(String msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder format(Format format) {
            this.format = format;
            return this;
        }

        @Deprecated
        public QueueMessage build() {
            return new QueueMessage(this);
        }
    }

    // ==================== START IMPLEMENT PARCELABLE ====================
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first and the four fields follow in a fixed order; the Parcel
        // constructor reads them back in that same order, so both must change together.
        super.writeToParcel(dest, flags);
        // writeValue keeps null Integers, which a primitive write could not.
        dest.writeValue(this.customer_profile_id);
        dest.writeValue(this.rank);
        dest.writeValue(this.group_id);
        dest.writeParcelable(this.actions, flags);
    }

    protected QueueMessage(Parcel in) {
        super(in);
        this.customer_profile_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rank = (Integer) in.readValue(Integer.class.getClassLoader());
        this.group_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actions = in.readParcelable(QueueActions.class.getClassLoader());
    }

    /**
     * Required by Parcelable to recreate instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<QueueMessage> CREATOR = new Parcelable.Creator<QueueMessage>() {
        @Override
        public QueueMessage createFromParcel(Parcel source) {
            return new QueueMessage(source);
        }

        @Override
        public QueueMessage[] newArray(int size) {
            return new QueueMessage[size];
        }
    };

    /**
     * A queued message reports one network and one recurrence regardless of the size of cpIds.
     */
    @Override
    public int getNetworkCount() {
        return 1;
    }

    @Override
    public int getRecurringCount() {
        return 1;
    }

    // ==================== END ====================
}
