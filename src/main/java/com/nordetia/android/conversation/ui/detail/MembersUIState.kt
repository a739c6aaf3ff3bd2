/*
 * Holds member and team lists with their header string resources, plus the mention pattern.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.annotation.StringRes
import com.nordetia.android.R

data class MembersUIState(
    @StringRes
    val membersHeader: Int = R.string.team_members,
    val members: List<Filterable.MemberUIState> = emptyList(),
    @StringRes
    val teamsHeader: Int = R.string.teams,
    val teams: List<Filterable.TeamUIState> = emptyList()
)

const val DELIMITER_MENTION_START = "@"
const val PATTERN_MENTION = "(^|\\s)($DELIMITER_MENTION_START[\\w.]*)$"
