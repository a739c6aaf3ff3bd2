package com.nordetia.commons.category;

/**
 * This is the kind of message, as opposed to the type of its content.
 */
public enum MessageCategory
{
    POST, // ex. twitter post
    COMMENT, // ex. facebook or twitter @ reply
    STORY, // ex. facebook story
    DIRECT_MESSAGE, // ex. twitter dm
    SHARE, // ex. facebook forward
    UNKNOWN;
}
