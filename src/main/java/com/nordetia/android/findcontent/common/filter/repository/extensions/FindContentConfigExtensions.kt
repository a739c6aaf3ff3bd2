@file:JvmName("FindContentConfigExtensions")

package com.nordetia.android.findcontent.common.filter.repository.extensions

import com.nordetia.android.findcontent.common.filter.repository.db.model.ConfigEntity
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.extensions.toEntity

/**
* Conversion following repository pattern: api (dto) <-> db (entity) <-> UI (dto).
* Return the type that is needed to pass to the UI.
*/
internal fun ConfigEntity.toDTO( selectedCategories: List<CategoryDTO> ) =
	ConfigDTO(customerId, groupId, selectedCategories, timeRange, sortOption)

/**
 * Only the category name and its subcategories are kept per selection, collected into sets, so
 * duplicate selections collapse into one. Any other field of CategoryDTO is dropped and must be
 * supplied again through toDTO.
 */
internal fun ConfigDTO.toEntity() = ConfigEntity(
	customerId,
	groupId,
	categories.map{ ConfigEntity.SelectedCategory(it.name, it.subCategories.map { it.toEntity() }.toSet() ) }.toSet(),
	timeRange,
	sortOption
)
