/*
 * Task categories, each holding the lowercase id the API uses, with a lookup from that id back to
 * the constant.
 */
package com.nordetia.android.enums;

public enum TaskType {

    GENERAL,
    SUPPORT,
    LEAD;

    public String apiId;

    static {
        GENERAL.apiId = "general";
        SUPPORT.apiId = "support";
        LEAD.apiId = "lead";
    }

    /**
     * Returns null for null or unmatched ids, because each constant's apiId is the receiver of
     * equals.
     */
    public static TaskType getTaskType(String apiId) {
        if (GENERAL.apiId.equals(apiId)) {
            return GENERAL;
        } else if (SUPPORT.apiId.equals(apiId)) {
            return SUPPORT;
        } else if (LEAD.apiId.equals(apiId)) {
            return LEAD;
        }
        return null;
    }

}
