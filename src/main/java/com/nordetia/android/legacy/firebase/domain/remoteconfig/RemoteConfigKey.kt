/*
 * Maps each remote config parameter the app reads to the exact key string looked up in Firebase
 * Remote Config.
 */
package com.nordetia.android.legacy.firebase.domain.remoteconfig

enum class RemoteConfigKey(val key: String) {
    FULLSTORY_MAIN(key = "fullstory_main"),
    FULLSTORY_THROTTLE(key = "fullstory_throttle"),
    FULLSTORY_FORBIDDEN_CUSTOMER_IDS(key = "fullstory_forbidden_customer_ids"),
    FULLSTORY_ENABLED_CUSTOMER_IDS(key = "fullstory_enabled_customer_ids"),
    /**
     * The key string differs from the constant's name, so lookups must use key.
     */
    IN_APP_FEEDBACK_PROMPT(key = "mobile_feedback_prompt_enabled")
}
