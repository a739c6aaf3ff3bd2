/*
 * Lets Room store the filter enums as text. Each single enum is saved as its key string and
 * rebuilt through that enum's get lookup. The list of enabled task types is saved as one Gson JSON
 * array, and the JvmStatic companion functions give Room static methods to call.
 */
package com.nordetia.android.tasks.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.tasks.filter.repository.model.TaskType
import java.lang.reflect.Type

/**
 * Converts configuration objects into forms of data that can be stored into a Room database.
 */

class TaskConfigTypeConverters {
    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromTaskStatus(status: TaskStatus): String = status.key

        /**
         * Unknown or outdated keys never fail here, because get falls back to a default constant.
         */
        @TypeConverter
        @JvmStatic
        fun fromTaskStatusKey(key: String): TaskStatus = TaskStatus.get(key)

        @TypeConverter
        @JvmStatic
        fun fromTaskAssignment(assignment: TaskAssignment): String = assignment.key

        @TypeConverter
        @JvmStatic
        fun fromTaskAssignmentKey(key: String): TaskAssignment = TaskAssignment.get(key)

        @TypeConverter
        @JvmStatic
        fun fromTaskType(type: TaskType): String = type.key

        @TypeConverter
        @JvmStatic
        fun fromTaskTypeKey(key: String): TaskType = TaskType.get(key)


        /**
         * Gson writes enum constants by their names, such as ["GENERAL","LEADS"], not by their
         * keys, so renaming a TaskType constant changes how lists already stored are read back.
         */
        @TypeConverter
        @JvmStatic
        fun fromTaskConfigTypes(types: List<TaskType>): String = gson.toJson(types)

        @TypeConverter
        @JvmStatic
        fun fromTaskConfigTypesJson(json: String): List<TaskType> {
            // The TypeToken keeps the generic element type, which erasure would otherwise hide
            // from Gson.
            val type: Type = object : TypeToken<ArrayList<TaskType>>() {}.type
            return gson.fromJson<List<TaskType>>(json, type)
        }
    }
}
