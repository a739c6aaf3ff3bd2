/*
 * Scheduled-post model, filled by Jackson from JSON, by the Builder or from a Parcel, that adapts
 * its snake_case fields to the GenericMessage publishing API. Several overrides prefer local data
 * and fall back to the parent: the network id, the network-or-id list and the publishing actions.
 * Parceling writes the parent's fields first and then this class's fields in a fixed order that
 * the Parcel constructor mirrors, so the two must change together.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated
public class ScheduledMessage extends GenericMessage implements Parcelable {
    public String state;
    public List<Long> dates;
    public String type;
    public List<Integer> networks; //List of int network_id;
    public List<Integer> cp_ids;

    /**
     * Leaves every field null; getRecurringCount, getNetworkCount and getProfiles need their lists
     * set first.
     */
    public ScheduledMessage() {
    }

    /**
     * Copies Builder values into inherited and own fields; state and type are never set here, so
     * built instances keep them null, and an unset id stays 0 and pending false.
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
        return message.getLinkedInTargeting();
    }

    public Action getUpdateAction() {
        return actions != null ? actions.update : null;
    }

    public List<Integer> getCpIds() {
        return cp_ids;
    }

    /**
     * @return the first network id of this message, or the parent's network id when there are none
     */
    public Integer getNetworkId() {
        return networks != null && !networks.isEmpty() ?
                networks.iterator().next() :
                super.getNetworkId();
    }

    public String getMessageType() {
        return PublishingMessageType.Scheduled.INSTANCE.getKey();
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        // Prefers cp_ids and otherwise returns the inherited cpIds, so either field can supply the
        // ids.
        return cp_ids != null ? cp_ids : cpIds;
    }

    @Override
    public int getRecurringCount() {
        // The first date is not counted as a recurrence: three dates give 2, and one date gives 0.
        return dates.size() - 1;
    }

    @Override
    public int getNetworkCount() {
        // Counts the same list that getNetworksOrCpId returns, so cp_ids [4, 8] gives 2.
        return (cp_ids != null ? cp_ids : cpIds).size();
    }


    public ScheduledMessageActions actions;

    public List<Long> getDates() {
        return dates;
    }

    public ScheduledMessageActions getActions() {
        return actions;
    }

    @Override
    public MessageDetails getMessageDetails() {
        // Fills the details' dates from this message only while they are empty, so the first call
        // changes the shared MessageDetails and later calls return it as is.
        if (message.getScheduledDates().isEmpty()) {
            message.setDates(dates);
        }
        return message;
    }

    @Override
    public Map<ActionType, PublishingAction> getPublishingActions() {
        // Without a local actions object the parent's map is used; otherwise only delete and
        // update are mapped, each with its URL and an empty third argument, and the map is empty
        // when both are null.
        if (actions == null) {
            return super.getPublishingActions();
        }
        Map<ActionType, PublishingAction> actionsMap = new HashMap<>();
        if (actions.delete != null) {
            actionsMap.put(ActionType.DELETE, new PublishingAction(actions.delete.url, ActionType.DELETE, ""));
        }
        if (actions.update != null) {
            actionsMap.put(ActionType.UPDATE, new PublishingAction(actions.update.url, ActionType.UPDATE, ""));
        }
        return actionsMap;
    }

    @Override
    public List<PublishingMessage.Profile> getProfiles() {
        List<PublishingMessage.Profile> profiles = new ArrayList<>();
        // Pairs entries by index, cp_ids.get(i) with networks.get(i), or with -1 when networks is
        // null or empty: cp_ids [7, 9] and no networks give profiles (-1, 7) and (-1, 9). A
        // non-empty networks list needs at least as many entries as cp_ids.
        for (int i = 0; i < cp_ids.size(); i++) {
            profiles.add(new PublishingMessage.Profile(networks != null && !networks.isEmpty() ? networks.get(i) : -1, cp_ids.get(i), ""));
        }
        return profiles;
    }

    /**
     * Reads in exactly the order writeToParcel writes: parent fields, dates, state, type,
     * networks, cp_ids, then the serialized actions, with each list read into a fresh ArrayList.
     */
    protected ScheduledMessage(Parcel in) {
        super(in);
        dates = new ArrayList<>();
        in.readList(dates, Long.class.getClassLoader());
        state = in.readString();
        type = in.readString();
        networks = new ArrayList<>();
        in.readList(networks, Integer.class.getClassLoader());
        cp_ids = new ArrayList<>();
        in.readList(cp_ids, Integer.class.getClassLoader());
        actions = (ScheduledMessageActions) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first because the Parcel constructor calls super(in) before it reads
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeList(dates);
        dest.writeString(state);
        dest.writeString(type);
        dest.writeList(networks);
        dest.writeList(cp_ids);
        dest.writeSerializable(actions);
    }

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

    /**
     * Fluent builder: each setter stores one value and returns this, and build hands the whole
     * builder to the private constructor; anything not set stays null, 0 or false.
     */
    @Deprecated
    public static final class Builder {
        private Format format;
        private List<Long> dates;
        private List<Integer> cpIds;
        private String version;
        private long id;
        private List<Integer> networkIds;
        private SproutUser publisher;
        private MessageDetail messageDetail;
        private boolean pending;
        private ScheduledMessageActions actions;
        private String msgType;
        private Long sendTime;

        @Deprecated
        public Builder() {
        }

        public Builder dates(List<Long> val) {
            dates = val;
            return this;
        }

        public Builder cpIds(List<Integer> val) {
            cpIds = val;
            return this;
        }

        public Builder version(String val) {
            version = val;
            return this;
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder networkIds(List<Integer> val) {
            networkIds = val;
            return this;
        }

        public Builder publisher(SproutUser val) {
            publisher = val;
            return this;
        }

        public Builder message(MessageDetail val) {
            messageDetail = val;
            return this;
        }

        public Builder pending(boolean val) {
            pending = val;
            return this;
        }

        public Builder actions(ScheduledMessageActions val) {
            actions = val;
            return this;
        }

        public Builder msgType(String val) {
            msgType = val;
            return this;
        }

        public Builder format(Format val) {
            format = val;
            return this;
        }

        public Builder sendTime(Long val) {
            sendTime = val;
            return this;
        }

        @Deprecated
        public ScheduledMessage build() {
            return new ScheduledMessage(this);
        }
    }
}
