/*
 * Holds three shared string keys, named for disabled networks, disabled message types and
 * completion.
 */
package com.nordetia.android.api.constants;

public class InboxConstants {

    public static final String DISABLE_NWK_KEY = "disable_nwk";
    public static final String DISABLE_MSG_TYPE_KEY = "disable_msg_type";
    public static final String COMPLETED_KEY = "completed";

}
