/*
 * API error model that picks a user-facing message from several sources and can be built from an
 * exception or a string resource id.
 */
package com.nordetia.android.models;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;

import java.io.Serializable;
import java.net.UnknownHostException;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SproutApiError implements Serializable {

    public static final String TYPE_UNKNOWN_HOST = "unknown_host";

    public String message;
    public String type;
    public String subcode_v2;
    public String temp_token;

    // Optionally store a string resource ID to use as the error message
    public int errorStringId;

    /**
     * Checks sources in this order: a string resource named "error_" plus subcode_v2, then
     * errorStringId (used only when there is no subcode), then message, then the generic
     * unknown_error string. For subcode "x" with no resource "error_x", the result falls through
     * to message.
     */
    public String getErrorMessage(Context context) {
        if (subcode_v2 != null) {
            String errorStr = getErrorMessageFromSubCode(context, subcode_v2);
            if (errorStr != null) {
                return errorStr;
            }
        } else {
            if (errorStringId > 0) {
                return context.getString(errorStringId);
            }
        }

        if (message != null) {
            return message;
        }

        return context.getString(R.string.unknown_error);
    }

    protected static String getErrorMessageFromSubCode(Context context, String subcode) {
        String stringName = "error_" + subcode;
        // getIdentifier returns 0 when no resource has that name, and this method turns that into
        // null.
        int resId = context.getResources().getIdentifier(stringName, "string", context.getPackageName());
        if (resId != 0) {
            return context.getString(resId);
        } else {
            return null;
        }
    }

    public int getDefaultErrorMessageId() {
        return R.string.unknown_error;
    }

    /**
     * Sets a string resource instead of a message, so getErrorMessage shows the having_data_issues
     * text, and the type lets callers tell this case apart.
     */
    public static SproutApiError getUnknownHostError() {
        SproutApiError sproutApiError = new SproutApiError();
        sproutApiError.errorStringId = R.string.having_data_issues;
        sproutApiError.type = TYPE_UNKNOWN_HOST;
        return sproutApiError;
    }

    public static SproutApiError fromThrowable(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return getUnknownHostError();
        } else {
            SproutApiError sproutApiError = new SproutApiError();
            // A throwable with no message leaves message null, so getErrorMessage falls back to
            // unknown_error.
            sproutApiError.message = throwable.getMessage();
            return sproutApiError;
        }
    }

    public static SproutApiError fromMessageId(int errorStringResId) {
        SproutApiError sproutApiError = new SproutApiError();
        sproutApiError.errorStringId = errorStringResId;
        return sproutApiError;
    }

    @Override
    public String toString() {
        // errorStringId is left out of this text.
        return "SproutApiError{" +
                "message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", subcode_v2='" + subcode_v2 + '\'' +
                ", temp_token='" + temp_token + '\'' +
                '}';
    }
}
