/*
 * Describes an API error read from JSON, or built from a throwable or a string resource id, and
 * turns it into user-facing text. getErrorMessage tries a string resource found by subcode first,
 * then errorStringId when no subcode is set, then the raw message, and last the generic
 * unknown-error string.
 */
package com.nordetia.android.legacy.models;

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
    /**
     * Zero means unset; getErrorMessage uses only positive ids.
     */
    public int errorStringId;

    public int getDefaultErrorMessageId() {
        return R.string.unknown_error;
    }

    /**
     * When subcode_v2 is set but has no matching resource, errorStringId is skipped and the
     * message or the generic text is used instead.
     */
    public String getErrorMessage(Context context) {
        if (subcode_v2 != null) {
            String replacedValue = getErrorMessageFromSubCode(context, subcode_v2);
            if (replacedValue != null) {
                return replacedValue;
            }
        } else if (errorStringId > 0) {
            return context.getString(errorStringId);
        }

        if (message != null) {
            return message;
        }

        return context.getString(R.string.unknown_error);
    }

    /**
     * Looks up a string resource named "error_" plus the subcode at runtime, so subcode "abc"
     * needs a resource called error_abc. getIdentifier returns 0 when none exists, and then null
     * is returned.
     */
    protected static String getErrorMessageFromSubCode(Context context, String errorSubCode) {
        String errorStringName = "error_" + errorSubCode;
        int stringId = context.getResources()
                .getIdentifier(errorStringName, "string", context.getPackageName());
        return stringId != 0 ? context.getString(stringId) : null;
    }

    public static SproutApiError getUnknownHostError() {
        SproutApiError sproutApiError = new SproutApiError();
        sproutApiError.errorStringId = R.string.having_data_issues;
        sproutApiError.type = TYPE_UNKNOWN_HOST;
        return sproutApiError;
    }

    /**
     * Any other throwable keeps only its message, which may be null, leaving getErrorMessage to
     * fall back to the generic text.
     */
    public static SproutApiError fromThrowable(Throwable t) {
        if (t instanceof UnknownHostException) {
            return getUnknownHostError();
        }

        SproutApiError sproutApiError = new SproutApiError();
        sproutApiError.message = t.getMessage();
        return sproutApiError;
    }

    public static SproutApiError fromMessageId(int messageId) {
        SproutApiError sproutApiError = new SproutApiError();
        sproutApiError.errorStringId = messageId;
        return sproutApiError;
    }

    @Override
    public String toString() {
        return "SproutApiError{" +
                "message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", subcode_v2='" + subcode_v2 + '\'' +
                ", temp_token='" + temp_token + '\'' +
                '}';
    }

}
