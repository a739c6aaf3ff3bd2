/*
 * Defines two sort orders, each with a key, a name string and a display string resource, and maps
 * a stored key back to its order.
 */
package com.nordetia.android.legacy.models;

import com.nordetia.android.R;

public class ConfigOptions {

    public static enum SortOrder {
        CHRONO("default", "", R.string.newest_to_oldest),
        CHRONO_REVERSE("reverse", "forward_chron", R.string.oldest_to_newest);
        private String key;
        /**
         * getName returns this given string, "" for CHRONO, not the constant's enum name().
         */
        private String name;
        private int stringResId;

        SortOrder(String key, String name, int stringResId) {
            this.key = key;
            this.name = name;
            this.stringResId = stringResId;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public int getStringResId() {
            return stringResId;
        }

        /**
         * Only "reverse" yields CHRONO_REVERSE, and any other value falls back to CHRONO. Calling
         * equals on the constant's key means a null argument simply gives CHRONO instead of
         * throwing.
         */
        public static SortOrder get(String type) {
            if (CHRONO_REVERSE.key.equals(type)) {
                return CHRONO_REVERSE;
            }
            return CHRONO;
        }
    }
}
