/*
 * Builds analytics events for push notifications raised by inbox rules, named "Tapped Push
 * Notification" by default. The base init writes the Name and Section properties into the
 * JSONObject given to the constructor. SingleRuleAlertAnalyticEvent adds source, rule id, type,
 * message type, customer id, network and message guid through properties(). The shared property
 * keys are the private constants at the end of the file.
 */
package com.nordetia.android.analytics

import org.json.JSONObject

sealed class RuleAlertAnalyticEvent(
  eventName: String = "Tapped Push Notification",
  properties: JSONObject = JSONObject()
) : Event(eventName, properties) {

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
      properties().apply {
        put("Source", source)
        put(INBOX_RULE_ID, inboxRuleId)
        put("Type", "Single")
        put("Message Type", messageType)
        put(CUSTOMER_ID, customerId)
        put("Network", network)
        put(MESSAGE_GUID, messageGuid)
      }
    }
  }
}

private const val INBOX_RULE_NAME = "Inbox Rule"
private const val CUSTOMER_ID = "Customer Id"
private const val INBOX_RULE_ID = "Inbox Rule Id"
private const val MESSAGE_GUID = "Message Guid"
