/*
 * Key strings that inbox code uses for completion and for disabling by network or message type.
 */
package com.nordetia.android.legacy.api.constants;

public class InboxConstants {

    public static final String COMPLETED_KEY = "completed";
    public static final String DISABLE_NWK_KEY = "disable_nwk";
    public static final String DISABLE_MSG_TYPE_KEY = "disable_msg_type";
}
