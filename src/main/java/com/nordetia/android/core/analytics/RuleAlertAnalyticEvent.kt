/*
 * Defines inbox-rule events for a tapped push notification, whose properties are filled in
 * constructor order. The base init writes "Name" and "Section" before a subclass init adds its own
 * keys. SingleRuleAlertAnalyticEvent takes the default event name and a fresh JSONObject for each
 * instance, because the default argument is evaluated on every call.
 */
package com.nordetia.android.core.analytics

import org.json.JSONObject

/**
 * "Customer Id" differs in case from Property.CUSTOMER_ID, so the two constants write different
 * keys.
 */
private const val CUSTOMER_ID = "Customer Id"

private const val MESSAGE_GUID = "Message Guid"

private const val INBOX_RULE_NAME = "Inbox Rule"

private const val INBOX_RULE_ID = "Inbox Rule Id"

sealed class RuleAlertAnalyticEvent constructor(
    eventName: String = "Tapped Push Notification",
    properties: JSONObject = JSONObject()
) : Event(name = eventName, properties = properties) {
    init {
        properties.put("Name", INBOX_RULE_NAME)
        properties.put("Section", "Inbox")
    }

    class SingleRuleAlertAnalyticEvent(
        private val source: String,
        private val inboxRuleId: String,
        private val messageGuid: String,
        private val network: String,
        private val messageType: String,
        private val customerId: Int
    ) : RuleAlertAnalyticEvent() {
        init {
            properties.put("Source", source)
            properties.put(INBOX_RULE_ID, inboxRuleId)
            properties.put("Type", "Single")
            properties.put("Message Type", messageType)
            properties.put(CUSTOMER_ID, customerId)
            properties.put("Network", network)
            properties.put(MESSAGE_GUID, messageGuid)
        }
    }
}
