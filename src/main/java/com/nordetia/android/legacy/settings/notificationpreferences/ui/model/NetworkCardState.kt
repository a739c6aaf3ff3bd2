package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import com.nordetia.android.legacy.util.Label

/**
 * The NetworkCardState represents a horizontally scrollable card for user profiles for each network
 * type: Facebook, Twitter/X, Instagram, GMB, Tripadvisor.
 */

data class NetworkCardState(
    val avatarUrl: String = "",
    val title: String = "",
    val subtitle: Label = Label.Literal(""),
    val subtitleIcon: Int,
    val cardSwitchState: Boolean = false,
    val footerText: List<Int>,
    val rowItems: List<CardRowItemState> = emptyList(),
    val onToggle: (Boolean) -> Unit
)
