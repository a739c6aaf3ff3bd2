/*
 * Room type converters let the task config entity store enums and a list of types as text columns.
 * Each single enum is written as its key string and read back through that enum's get(key), so
 * each pair must round-trip. The list of TaskType is stored as a JSON array through one shared
 * Gson instance. Every converter is @JvmStatic on the companion object, so Room can call it
 * without creating an instance.
 */
package com.nordetia.android.legacy.tasks.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType

class TaskConfigTypeConverters {
    companion object {
        private val gson = Gson()

        @JvmStatic
        @TypeConverter
        fun fromTaskConfigTypes(types: List<TaskType>): String {
            // Gson writes each enum by its name or its @SerializedName value, not through key. The
            // list column text therefore differs from the single-type column.
            return gson.toJson(types)
        }

        @JvmStatic
        @TypeConverter
        fun fromTaskConfigTypesJson(json: String): List<TaskType> {
            // The ArrayList TypeToken carries the element type, which Gson cannot recover from the
            // erased List. Gson's enum adapter yields null for an unrecognised name.
            return gson.fromJson<List<TaskType>>(json, object : TypeToken<ArrayList<TaskType>>() {}.type)
        }

        @JvmStatic
        @TypeConverter
        fun fromTaskAssignment(assignment: TaskAssignment): String {
            return assignment.key
        }

        @JvmStatic
        @TypeConverter
        fun fromTaskAssignmentKey(key: String): TaskAssignment {
            return TaskAssignment.get(key)
        }

        @JvmStatic
        @TypeConverter
        fun fromTaskStatus(status: TaskStatus): String {
            return status.key
        }

        @JvmStatic
        @TypeConverter
        fun fromTaskStatusKey(key: String): TaskStatus {
            return TaskStatus.get(key)
        }

        @JvmStatic
        @TypeConverter
        fun fromTaskType(type: TaskType): String {
            return type.key
        }

        @JvmStatic
        @TypeConverter
        fun fromTaskTypeKey(key: String): TaskType {
            return TaskType.get(key)
        }
    }
}
