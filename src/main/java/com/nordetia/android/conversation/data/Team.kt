/*
 * Immutable team record in which all four fields, including the integer member count, are
 * required.
 */
package com.nordetia.android.conversation.data

data class Team(val id: Int, val membersCount: Int, val name: String, val description: String)
