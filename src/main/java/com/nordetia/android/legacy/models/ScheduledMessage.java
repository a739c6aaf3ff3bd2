/*
 * Models a scheduled post that can be built in code, bound from JSON by Jackson, or passed between
 * Android components as a Parcelable. The Builder copies its values into the fields through the
 * private constructor. The parcel constructor reads fields back in exactly the order writeToParcel
 * wrote them. The accessors adapt the raw lists and actions for the publishing layer and fall back
 * to the superclass when the scheduled-specific field is missing. getMessageDetails shares state
 * with the message object by handing it the dates the first time it has none.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.legacy.publishing.repository.domain.ActionType;
import com.nordetia.android.legacy.publishing.repository.domain.Format;
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a scheduled message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated()
public class ScheduledMessage extends GenericMessage implements Parcelable {
    public ScheduledMessage() {
    }

    /**
     * Copies every builder value into the fields; state and type have no builder setter and stay
     * null here.
     */
    private ScheduledMessage(Builder builder) {
        msg_version = builder.version;
        msg_type = builder.msgType;
        format = builder.format;
        dates = builder.dates;
        cp_ids = builder.cpIds;
        id = builder.id;
        send_time = builder.sendTime;
        publisher = builder.publisher;
        message = builder.messageDetail;
        networks = builder.networkIds;
        actions = builder.actions;
        isPending = builder.pending;
    }

    public String getLinkedinTargeting() {
        return message.getLinkedInTargetingLegacy();
    }

    /**
     * Returns null both when no actions were received and when the update action is absent.
     */
    public Action getUpdateAction() {
        return actions != null ? actions.update : null;
    }

    public String state;
    public String type;
    public List<Long> dates;
    public List<Integer> cp_ids;
    public List<Integer> networks;
    public ScheduledMessageActions actions;

    @Override
    public List<Integer> getCpIds() {
        return cp_ids;
    }

    @Override
    public Integer getNetworkId() {
        // Takes the first network of the list; a null or empty list defers to the superclass
        // value.
        if (networks != null && !networks.isEmpty()) {
            return networks.iterator().next();
        } else {
            return super.getNetworkId();
        }
    }

    @Override
    public String getMessageType() {
        return PublishingMessageType.Scheduled.INSTANCE.getKey();
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        // Prefers cp_ids, which is bound from JSON or set by the builder, and otherwise falls back
        // to the inherited cpIds; getNetworkCount uses the same fallback, so both report on the
        // same list.
        return cp_ids != null ? cp_ids : cpIds;
    }

    @Override
    public int getRecurringCount() {
        // Counts every date after the first, so three scheduled dates give 2 and a single date
        // gives 0.
        return dates.size() - 1;
    }

    @Override
    public int getNetworkCount() {
        return cp_ids != null ? cp_ids.size() : cpIds.size();
    }

    public List<Long> getDates() {
        return dates;
    }

    public ScheduledMessageActions getActions() {
        return actions;
    }

    @Override
    public MessageDetails getMessageDetails() {
        // Mutates the shared message: when it holds no scheduled dates, it is handed this object's
        // dates, so later calls and other holders of the message see them.
        if (message.getScheduledDatesLegacy().isEmpty()) {
            message.setDates(dates);
        }
        return message;
    }

    @Override
    public Map<ActionType, PublishingAction> getPublishingActions() {
        // Without actions the superclass decides; otherwise only the delete and update entries
        // that are present go into the map, each with an empty third argument, so if both are
        // missing the map is empty.
        if (actions == null) return super.getPublishingActions();
        HashMap<ActionType, PublishingAction> map = new HashMap<>();
        if (actions.delete != null) {
            map.put(ActionType.DELETE, new PublishingAction(actions.delete.getUrl(), ActionType.DELETE, ""));
        }
        if (actions.update != null) {
            map.put(ActionType.UPDATE, new PublishingAction(actions.update.getUrl(), ActionType.UPDATE, ""));
        }
        return map;
    }

    @Override
    public List<PublishingMessage.Profile> getPublishingProfiles() {
        List<PublishingMessage.Profile> profiles = new ArrayList<>();
        // Builds one profile per cp_ids entry, paired by index with networks; a non-empty networks
        // list must be at least as long as cp_ids. Example: cp_ids [11, 12] with networks [3, 4]
        // give (3, 11) and (4, 12), while an empty networks list gives (-1, 11) and (-1, 12).
        for (int i = 0; i < cp_ids.size(); i++) {
            PublishingMessage.Profile profile = new PublishingMessage.Profile(
                    networks != null && !networks.isEmpty() ? networks.get(i) : -1,
                    cp_ids.get(i), "");
            profiles.add(profile);
        }
        return profiles;
    }

    @Override
    public Boolean isStoryPost() {
        return message.isStoryPost();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the parcel constructor field for field,
        // starting with the superclass part; a new field has to be added at the same position in
        // both.
        super.writeToParcel(dest, flags);
        dest.writeList(this.dates);
        dest.writeString(this.state);
        dest.writeString(this.type);
        dest.writeList(this.networks);
        dest.writeList(this.cp_ids);
        dest.writeSerializable(this.actions);
    }

    protected ScheduledMessage(Parcel in) {
        super(in);
        // Each list is created before readList because readList fills an existing list, so after
        // unparceling dates, networks and cp_ids are never null.
        this.dates = new ArrayList<>();
        in.readList(this.dates, Long.class.getClassLoader());
        this.state = in.readString();
        this.type = in.readString();
        this.networks = new ArrayList<>();
        in.readList(this.networks, Integer.class.getClassLoader());
        this.cp_ids = new ArrayList<>();
        in.readList(this.cp_ids, Integer.class.getClassLoader());
        // The cast relies on writeToParcel having written a ScheduledMessageActions or null at
        // this position.
        this.actions = (ScheduledMessageActions) in.readSerializable();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a parcel; it delegates to the
     * protected parcel constructor.
     */
    public static final Parcelable.Creator<ScheduledMessage> CREATOR = new Parcelable.Creator<ScheduledMessage>() {
        @Override
        public ScheduledMessage createFromParcel(Parcel source) {
            return new ScheduledMessage(source);
        }

        @Override
        public ScheduledMessage[] newArray(int size) {
            return new ScheduledMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Deprecated()
    public static final class Builder {
        private String version;
        private long id;
        private List<Integer> cpIds;
        private List<Integer> networkIds;
        private SproutUser publisher;
        private MessageDetail messageDetail;
        private List<Long> dates;
        private boolean pending;
        private ScheduledMessageActions actions;
        private String msgType;
        private Format format;
        private Long sendTime;

        @Deprecated()
        public Builder() {
        }

        public ScheduledMessage.Builder dates(List<Long> val) {
            dates = val;
            return this;
        }

        public ScheduledMessage.Builder cpIds(List<Integer> val) {
            cpIds = val;
            return this;
        }

        public ScheduledMessage.Builder version(String val) {
            version = val;
            return this;
        }

        public ScheduledMessage.Builder id(long val) {
            id = val;
            return this;
        }

        public ScheduledMessage.Builder networkIds(List<Integer> val) {
            networkIds = val;
            return this;
        }

        public ScheduledMessage.Builder publisher(SproutUser val) {
            publisher = val;
            return this;
        }

        public ScheduledMessage.Builder message(MessageDetail val) {
            messageDetail = val;
            return this;
        }

        public ScheduledMessage.Builder pending(boolean val) {
            pending = val;
            return this;
        }

        public ScheduledMessage.Builder actions(ScheduledMessageActions val) {
            actions = val;
            return this;
        }

        public ScheduledMessage.Builder msgType(String val) {
            msgType = val;
            return this;
        }

        public ScheduledMessage.Builder format(Format val) {
            format = val;
            return this;
        }

        public ScheduledMessage.Builder sendTime(Long val) {
            sendTime = val;
            return this;
        }

        @Deprecated()
        public ScheduledMessage build() {
            return new ScheduledMessage(this);
        }
    }
}
