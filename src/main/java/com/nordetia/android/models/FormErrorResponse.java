/*
 * Turns a form error payload into one user-facing string. It tries a message mapped from the
 * subcode first, then the first general error, and finally a generic unknown-error string from
 * resources.
 */
package com.nordetia.android.models;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormErrorResponse implements Serializable {
	private static final long serialVersionUID = -7437291701453350213L;
    public FormError error;

    public String getErrorMessage(Context context) {
		if (error != null) {
			if (error.subcode_v2 != null) {
				// A subcode with no mapping yields null here, so control falls through to the
				// listed messages.
				String message = SproutApiError.getErrorMessageFromSubCode(context, error.subcode_v2);
				if (message != null) {
					return message;
				}
			}

			// error.message may be missing, and __all__ may be missing or empty.
			if (error.message != null && error.message.__all__ != null && !error.message.__all__.isEmpty()) {
				// Only the first entry is used.
				String message = error.message.__all__.get(0);
				if (message != null) {
					return message;
				}
			}
		}

		// Reached when error is null or when neither source produced a non-null string, so the
		// result is never null.
		return context.getString(R.string.unknown_error);
	}
}
