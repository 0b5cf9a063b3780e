/*
 * Stand-in for Glance's actions (androidx.glance.action): Action, its parameters, and the action
 * that starts an activity. The renderer makes each a PendingIntent.
 */
package androidx.glance.action

import android.content.Intent

interface Action : unnamed.ClickAction

class StartActivityAction(@JvmField val intent: Intent, @JvmField val parameters: ActionParameters) : Action

fun actionStartActivity(intent: Intent, parameters: ActionParameters = actionParametersOf()): Action =
    StartActivityAction(intent, parameters)

class ActionParameters(private val values: Map<Key<*>, Any>) {
    class Key<T>(@JvmField val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name
        override fun hashCode() = name.hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = values[key] as T?

    fun asMap(): Map<Key<*>, Any> = values
}

fun actionParametersOf(vararg pairs: Pair<ActionParameters.Key<*>, Any>): ActionParameters = ActionParameters(mapOf(*pairs))
