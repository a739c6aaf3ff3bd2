package com.nordetia.commons.guid;

import com.nordetia.commons.category.MessageCategory;

/**
 * This class provides all the functionality to parse and generate the prefix string from
 * the real underlying ID.  The encoder and parser are "symmetrical" in that the output of
 * an encoder can be parsed by the parser.
 */
public class MessageGuidEncoder{

    /**
     * Get the appropriate prefix, given the type; this is a "prefix encoder"
     * <p/>
     * Note that currently this takes an arbitrary number, but throws an
     * exception if it is not one of the "known" types in this package.
     *
     * @param messageType Integer representation of the message message type
     * @return a string prefix appropriate for that type
     */
    public static String getPrefix(int messageType) throws UnknownMessageTypeException {
        return MessageType.messageTypeForValue(messageType).getGuidPrefix();
    }

    /**
     * Throws UnknownMessageTypeException before formatting when the value has no type, including
     * values in VALUE_MAP only as aliases is not an issue since 102 resolves to FACEBOOK_POST.
     */
    public static String encodeGuid(int messageType, String messageId) throws UnknownMessageTypeException {
        return String.format("%s:%s", getPrefix(messageType), messageId);
    }

    public static String encodeGuid(MessageType messageType, String messageId) {
        return String.format("%s:%s", messageType.getGuidPrefix(), messageId);
    }

    /**
     * A null Long is formatted as the text "null", giving "t:null" rather than an error.
     */
    public static String encodeGuid(MessageType messageType, Long messageId) {
        return String.format("%s:%s", messageType.getGuidPrefix(), messageId);
    }

    /**
     * Parses the guid and returns the integer representation of the message message source type
     *
     * @param id the id
     * @return the type for guid
     * @throws GuidParseException the exception thrown if there is an unknown guid
     */
    public static int getTypeForGuid(String id) throws GuidParseException {
        return getMessageTypeForGuid(id).getValue();
    }

    /**
     * Parses the guid and returns the MessageType of the message
     *
     * @param id the id
     * @return the type for guid
     * @throws GuidParseException the exception thrown if there is an unknown guid
     */
    public static MessageType getMessageTypeForGuid(String id) throws GuidParseException {
        // Splits at the first colon, so "t:a:b" has prefix "t" and id "a:b"; a null id throws
        // NullPointerException, not GuidParseException.
        int locationOfPrefix = findPrefixLocationOrError(id);
        return MessageType.messageTypeForGuidPrefix(id.substring(0, locationOfPrefix));
    }

    /**
     * Parses the guid and returns the MessageCategory of the message
     *
     * @param id the id
     * @return the type for guid
     * @throws GuidParseException the exception thrown if there is an unknown guid
     */
    public static MessageCategory getMessageCategoryForGuid(String id) throws GuidParseException {
        // Null is the only input that maps to UNKNOWN; any other unparseable string still throws.
        return (id != null) ? getMessageTypeForGuid(id).getMessageCategory() : MessageCategory.UNKNOWN;
    }

    /**
     * Returns the ID for a given message, which is an ID part of a guid.
     *
     * @param id the id
     * @return the id for guid
     * @throws GuidParseException the exception thrown if there is an unknown guid
     */
    public static String getIdForGuid(String id) throws GuidParseException {
        int locationOfPrefix = findPrefixLocationOrError(id);
        // Everything after the first colon is kept, so colons inside the base id survive, and "t:"
        // yields an empty id.
        return id.substring(locationOfPrefix + 1);
    }

    private static int findPrefixLocationOrError(String id) {
        int locationOfPrefix = id.indexOf(':');
        if (locationOfPrefix < 0) {
            throw new GuidParseException("Missing prefix: " + id);
        }
        return locationOfPrefix;
    }
}
