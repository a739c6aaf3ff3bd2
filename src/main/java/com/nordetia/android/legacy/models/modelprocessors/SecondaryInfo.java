/*
 * Mutable, serializable holder for extra data about an inbox message: its kind from
 * SecondaryInfoType, a data string, and a flag for whether a placeholder should be displayed.
 * Subclasses of AbstractMessageInfoProcessor return it.
 */
package com.nordetia.android.legacy.models.modelprocessors;

import java.io.Serializable;

public class SecondaryInfo implements Serializable {

    private SecondaryInfoType type;
    private String secondaryData;
    /**
     * A new instance starts with a null type and null data, and the flag false.
     */
    private boolean shouldDisplayPlaceholder;

    public String getSecondaryData() {
        return secondaryData;
    }

    public void setSecondaryData(String secondaryData) {
        this.secondaryData = secondaryData;
    }

    public void setShouldDisplayPlaceholder(boolean shouldDisplayPlaceholder) {
        this.shouldDisplayPlaceholder = shouldDisplayPlaceholder;
    }

    public boolean shouldDisplayPlaceholder() {
        return shouldDisplayPlaceholder;
    }

    public SecondaryInfoType getType() {
        return type;
    }

    public void setType(SecondaryInfoType type) {
        this.type = type;
    }
}
