/*
 * Wraps one chat row for display: either a message, or a day header or handover marker built from
 * a bare timestamp. Callers set the show-author, show-time and selection flags after construction.
 * Whether the row is remote is fixed once, from the message's sent flag.
 */
package com.nordetia.android.legacy.models.chat;

public class ChatDisplayItem {
	private Type type;
    private ChatMessage message;
    private boolean showAuthor = true;
    private boolean showTime = true;
    private Long timeStamp;
    private boolean isSelected = false;
    private boolean isRemote = false;

	public ChatDisplayItem(final ChatMessage message) {
        this.message = message;
        timeStamp = message.getTime();
		type = Type.MESSAGE;
        // A message this account did not send counts as remote.
        isRemote = !message.sent;
	}

    /**
     * Header and handover items have no message, so getMessage returns null for them.
     */
    public ChatDisplayItem(final Long time, boolean isHandoverHeader) {
        this.timeStamp = time;
        if (isHandoverHeader) {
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
    
    public Long getTimestamp() {
        // Message items read the time from the message on every call, so a later change to
        // created_time shows up here. Headers return the stored value.
        return type != Type.MESSAGE ? timeStamp : message.getTime();
    }
    
    public void setShowAuthor(boolean value) {
    	showAuthor = value;
    }
    
    public boolean showAuthor() {
    	return showAuthor;
    }

    public void setShowTime(boolean value) {
        showTime = value;
    }

    public boolean showTime() {
        return showTime;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isRemote() {
        return isRemote;
    }


	public enum Type {
        DAY_HEADER,
		MESSAGE,
        HANDOVER
	}
	
}
