/*
 * Fetches Firebase Remote Config once, when the singleton is built, and republishes five
 * parameters as read-only StateFlows. Each flow starts at the same default its getter falls back
 * to. A flow is overwritten only after fetchAndActivate succeeds, and a failed fetch leaves the
 * defaults in place. The getters call a generic read that uses a typed Remote Config accessor for
 * the classes it lists and otherwise parses the string value as JSON with Gson.
 */
package com.nordetia.android.legacy.firebase.domain.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class RemoteConfigManager @Inject constructor(private var remoteConfig: FirebaseRemoteConfig) : RemoteConfigurationSpecs {

    /**
     * Each private mutable flow holds the state, and the public view exposes it without letting
     * callers write to it.
     */
    private val _fullStoryMainFlow = MutableStateFlow(false)
    val fullStoryMainFlow = _fullStoryMainFlow.asStateFlow()

    private val _fullStoryThrottleFlow = MutableStateFlow(false)
    val fullStoryThrottleFlow = _fullStoryThrottleFlow.asStateFlow()

    private val _fullStoryForbiddenCustomerIdFlow = MutableStateFlow(listOf<Int>())
    val fullStoryForbiddenCustomerIdFlow = _fullStoryForbiddenCustomerIdFlow.asStateFlow()

    private val _fullStoryEnabledCustomerIdFlow = MutableStateFlow(listOf<Int>())
    val fullStoryEnabledCustomerIdFlow = _fullStoryEnabledCustomerIdFlow.asStateFlow()

    private val _feedbackPromptEnabledFlow = MutableStateFlow(false)
    val feedbackPromptEnabledFlow = _feedbackPromptEnabledFlow.asStateFlow()

    private val gson = Gson()

    /**
     * The fetch starts from the constructor and its listener runs asynchronously, so collectors
     * see defaults until it completes, while the getters can be called directly at any time.
     */
    init {
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Timber.d("Fetch Remote Flags Success!")
                        // Each getter is read after activation, so the flows receive fetched
                        // values rather than defaults.
                        _fullStoryMainFlow.value = getFullstoryMain()
                        _fullStoryThrottleFlow.value = getFullstoryThrottle()
                        _fullStoryForbiddenCustomerIdFlow.value = getFullstoryForbiddenCustomerIds()
                        _fullStoryEnabledCustomerIdFlow.value = getFullstoryEnabledCustomerIds()
                        _feedbackPromptEnabledFlow.value = getFeedbackPromptEnabled()
                    } else {
                        // The flows keep their defaults, and no retry is made here.
                        Timber.e("Remote Flags Fetch Failed!")
                    }
                }
    }

    override fun getFullstoryMain(): Boolean {
        return read<Boolean>(RemoteConfigKey.FULLSTORY_MAIN) ?: false
    }

    override fun getFullstoryThrottle(): Boolean {
        return read<Boolean>(RemoteConfigKey.FULLSTORY_THROTTLE) ?: false
    }

    override fun getFullstoryForbiddenCustomerIds(): List<Int> {
        // Gson reads numbers in an untyped list as Double, so elements are taken as Number and
        // truncated; for example "[12, 34.9]" becomes [12, 34], and a blank or unparsable value
        // gives an empty list.
        return read<List<Number>>(RemoteConfigKey.FULLSTORY_FORBIDDEN_CUSTOMER_IDS)?.map { number -> number.toDouble().toInt() } ?: emptyList()
    }

    override fun getFullstoryEnabledCustomerIds(): List<Int> {
        return read<List<Number>>(RemoteConfigKey.FULLSTORY_ENABLED_CUSTOMER_IDS)?.map { number -> number.toDouble().toInt() } ?: emptyList()
    }

    override fun getFeedbackPromptEnabled(): Boolean {
        return read<Boolean>(RemoteConfigKey.IN_APP_FEEDBACK_PROMPT) ?: false
    }

    /**
     * Passes T's erased class, so for List<Number> only List reaches the dispatch and element
     * types are not checked.
     */
    private inline fun <reified T> read(param: RemoteConfigKey): T? {
        return read(param, T::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(configKey: RemoteConfigKey, returnType: Class<T>): T? {
        return when (returnType) {
            String::class.java -> remoteConfig.getString(configKey.key)
            Boolean::class.java -> remoteConfig.getBoolean(configKey.key)
            Long::class.java -> remoteConfig.getLong(configKey.key)
            // Int and Float have no direct accessor, so they narrow the long or double value.
            Int::class.java -> remoteConfig.getLong(configKey.key).toInt()
            Double::class.java -> remoteConfig.getDouble(configKey.key)
            Float::class.java -> remoteConfig.getDouble(configKey.key).toFloat()
            // Any other type is parsed from the JSON string value
            else -> remoteConfig.getString(configKey.key).takeIf { it.isNotBlank() }?.let { gson.jsonToObjectOrNull(it, returnType) }
        } as T?
    }
}

/**
 * Swallows any parse exception and returns null, letting callers fall back to their defaults.
 */
fun <T> Gson.jsonToObjectOrNull(json: String?, clazz: Class<T>): T? {
    return try {
        fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}
