/*
 * Holds the SortOrder enum, which pairs each ordering with a key, a second name string and a
 * string resource for its label.
 */
package com.nordetia.android.models;

import com.nordetia.android.R;

public class ConfigOptions {

    public enum SortOrder {
        CHRONO("default", "", R.string.newest_to_oldest),
        CHRONO_REVERSE("reverse", "forward_chron", R.string.oldest_to_newest);

        private String key;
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
         * Any key other than reverse, including null or an unknown value, falls back to CHRONO, so
         * get of default and get of xyz both return CHRONO. equals is called on the constant's
         * key, so a null argument returns false instead of throwing.
         */
        public static SortOrder get(String key) {
            if (CHRONO_REVERSE.key.equals(key)) {
                return CHRONO_REVERSE;
            } else {
                return CHRONO;
            }
        }
    }

}
