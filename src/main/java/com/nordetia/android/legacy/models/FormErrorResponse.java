/*
 * Turns a deserialized form error into one user-facing string. It tries the text mapped from
 * subcode_v2 first, then the first __all__ entry, and finally the generic unknown-error resource.
 */
package com.nordetia.android.legacy.models;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.R;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FormErrorResponse implements Serializable {
    private static final long serialVersionUID = -7437291701453350213L;
    public FormError error;


    public String getErrorMessage(Context context){
        if (error != null){
            if (error.subcode_v2 != null){
                // A subcode with no mapped text yields null, so the code falls through to the form
                // messages instead of returning null.
                String subCodeMessage = SproutApiError.getErrorMessageFromSubCode(context, error.subcode_v2);
                if (subCodeMessage != null){
                    return subCodeMessage;
                }
            }

            // error.message may be missing, and __all__ may be missing or empty; the first entry
            // is read only when one exists.
            if (error.message != null && error.message.__all__ != null && !error.message.__all__.isEmpty()) {
                String firstMessage = error.message.__all__.get(0);
                if (firstMessage != null) {
                    return firstMessage;
                }
            }
        }
        // Reached when error is null or neither source produced text, so callers never get null
        // back.
        return context.getString(R.string.unknown_error);
    }


}
