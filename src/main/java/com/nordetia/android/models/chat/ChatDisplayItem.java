/*
 * Wraps one row of a chat list: either a message, or a day header or handover marker that carries
 * only a timestamp. showAuthor and showTime start true and isSelected starts false; all three are
 * mutable flags set after construction.
 */
package com.nordetia.android.models.chat;

public class ChatDisplayItem {

    public enum Type {
        DAY_HEADER, MESSAGE, HANDOVER
    }

    private ChatMessage message;
    private Long timeStamp;
    private boolean showAuthor = true;
    private boolean showTime = true;
    private boolean isSelected = false;
    private boolean isRemote = false;

    private Type type;


    /**
     * message must be non-null. isRemote is the inverse of message.sent.
     */
    public ChatDisplayItem(ChatMessage message) {
        this.message = message;
        this.timeStamp = message.getTime();
        this.type = Type.MESSAGE;
        isRemote = !message.sent;
    }

    /**
     * Header and handover rows have no message, so getMessage returns null for them.
     */
    public ChatDisplayItem(Long timestamp, boolean isHandover) {
        this.timeStamp = timestamp;
        if (isHandover) {
            type = Type.HANDOVER;
        } else {
            type = Type.DAY_HEADER;
        }
    }

    public Type getType() {
        return type;
    }

    public ChatMessage getMessage() {
        return message;
    }

    /**
     * Message rows read the time from the message on each call rather than using the copy taken at
     * construction.
     */
    public Long getTimestamp() {
        return type == Type.MESSAGE ? message.getTime() : timeStamp;
    }

    public void setShowAuthor(boolean showAuthor) {
        this.showAuthor = showAuthor;
    }

    public boolean showAuthor() {
        return showAuthor;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean showTime() {
        return showTime;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isRemote() {
        return this.isRemote;
    }
}
