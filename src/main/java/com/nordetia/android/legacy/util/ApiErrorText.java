/*
 * Error strings that ApiFailureHandler compares with API failure messages. The host-resolution
 * text is matched as a substring and the others by case-insensitive equality, to choose between a
 * snackbar, a permission dialog and logout.
 */
package com.nordetia.android.legacy.util;

public class ApiErrorText {
    public static final String NOT_RESOLVED = "Unable to resolve host";
    public static final String PERMISSION_DENIED = "permission denied";
    public static final String UNAUTHORIZED = "Unauthorized";
    public static final String IP_ALLOWLISTING_ERROR_MSG = "We’re sorry. It looks like this account is being accessed from an " +
            "unapproved location and cannot be opened. Contact your account administrator if you believe this is an error.";
    public static final String NOT_ALLOWLISTED = "Not allowlisted";
}
