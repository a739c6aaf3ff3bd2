/*
 * Holds an ad set's optimization goal, which Jackson reads from the "optimization_goal" field
 * while ignoring unknown fields. It is Parcelable, so it can be passed between Android components.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdSetInfo (
    @JsonProperty("optimization_goal")
    var optimizationGoal: OptimizationGoal
) : Parcelable
