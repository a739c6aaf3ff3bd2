package com.nordetia.android.models.reminders;

import java.util.HashMap;
import java.util.Map;

/**
 * Reminder status, parsed from its lowercase string value.
 */
public enum StatusType {
    SENT("sent"),
    SHARED("shared"),
    ERROR("error"),
    UNKNOWN("unknown");

    public final String value;

    StatusType(String value) {
        this.value = value;
    }

    //the static map will be kept in memory throughout the app so we don't keep re-creating it
    static Map<String, StatusType> map = new HashMap<>(StatusType.values().length);
    static {
        for(StatusType statusType : StatusType.values()) {
            map.put(statusType.value, statusType);
        }
    }

    /**
     * Returns UNKNOWN for unmapped values, including null.
     */
    public static StatusType get(String value) {
        StatusType statusType = map.get(value);
        return statusType == null ? UNKNOWN : statusType;
    }
}
