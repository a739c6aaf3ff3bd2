package com.nordetia.commons.guid;

import com.google.common.base.Objects;

/**
 * <p>A utility class used to parse and create Guids for existing message types.</p>
 *
 * A Guid is an id composed of two parts: a type-specific guid prefix and the "base" id.  The base id is the original
 * unique id of the object.
 *
 */
public class MessageGuid {
    private final MessageType messageType;
    private final String id;


    /**
     * Instantiates a new Message guid.
     *
     * @param messageType the message type
     * @param id          the id
     */
    public MessageGuid(MessageType messageType, String id) {
        this.messageType = messageType;
        this.id = id;
    }

    /**
     * From string message guid.
     *
     * @param string the string
     * @return the message guid
     */
    public static MessageGuid fromString(String string) {
        // The type and id are both parsed from the same string, so a string without a colon throws
        // GuidParseException before any object is built.
        MessageType type = MessageGuidEncoder.getMessageTypeForGuid(string);
        String id = MessageGuidEncoder.getIdForGuid(string);
        return new MessageGuid(type, id);
    }

    /**
     * Gets message type.
     *
     * @return the message type
     */
    public final MessageType getMessageType() {
        return messageType;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public final String getId() {
        return id;
    }

    /**
     * Output uses the type's prefix, so parsing it back can yield a different type when the prefix
     * is shared (for example a TWITTER_MENTION guid parses as TWEET).
     */
    @Override
    public final String toString() {
        return MessageGuidEncoder.encodeGuid(messageType, id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageGuid)) {
            return false;
        }

        // Equality uses only type and id, matching hashCode, so guids built from the constructor
        // and from fromString compare equal.
        MessageGuid that = (MessageGuid) obj;
        return Objects.equal(this.messageType, that.messageType) && Objects.equal(this.id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(messageType, id);
    }
}
