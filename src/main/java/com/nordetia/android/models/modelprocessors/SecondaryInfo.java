/*
 * Serializable result of a message processor: a string payload, the SecondaryInfoType that
 * produced it and whether the view should show a placeholder.
 */
package com.nordetia.android.models.modelprocessors;

import java.io.Serializable;

public class SecondaryInfo implements Serializable {

    private String secondaryData;
    private SecondaryInfoType type;
    /**
     * Defaults to false, so only processors that call the setter request a placeholder.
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
