/* Stand-in: kotlin.jvm.internal.Reflection's class lookup under its renamed name; displayName is the simple name. */
package unnamed

import kotlin.reflect.KClass

object ClassRefs {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}

fun KClass<*>.displayName(): String = simpleName.orEmpty()
