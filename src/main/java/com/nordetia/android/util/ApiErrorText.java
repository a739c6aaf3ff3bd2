/*
 * Holds the failure texts that ApiFailureHandler compares against: every one but NOT_RESOLVED must
 * equal the whole error ignoring case, while NOT_RESOLVED is found as a case-sensitive substring.
 */
package com.nordetia.android.util;

public class ApiErrorText {
    public final static String NOT_RESOLVED = "Unable to resolve host";
    public final static String UNAUTHORIZED = "Unauthorized";
    public final static String PERMISSION_DENIED = "permission denied";
    public final static String IP_WHITELISTING_ERROR_MSG = "We’re sorry. It looks like this account is being accessed from an unapproved location and cannot be opened. Contact your account administrator if you believe this is an error.";
    public final static String NOT_WHITELISTED = "Not whitelisted";
}
