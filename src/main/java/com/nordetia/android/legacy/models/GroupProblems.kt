/*
 * Wraps the single GroupProblem found under the JSON key "problems", letting Jackson skip any
 * other keys.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupProblems(
    @JsonProperty("problems") val groupProblem: GroupProblem
) {
}
