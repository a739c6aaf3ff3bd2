/*
 * Maps each remote flag that RemoteConfigManager reads to the string key it is looked up under in
 * Firebase Remote Config.
 */
package com.nordetia.android.core.featureflags.data

internal enum class RemoteConfigKey(val key: String) {
    FULLSTORY_MAIN("fullstory_main"),
    FULLSTORY_THROTTLE("fullstory_throttle"),
    FULLSTORY_FORBIDDEN_CUSTOMER_IDS("fullstory_forbidden_customer_ids"),
    FULLSTORY_ENABLED_CUSTOMER_IDS("fullstory_enabled_customer_ids"),
    IN_APP_FEEDBACK_PROMPT("mobile_feedback_prompt_enabled"),
    FUNHOUSE_USER_IDS("funhouse_user_ids")
}
