/*
 * Adds two extension properties on c that read a Java Class through k_2.a(). One returns it as is;
 * the other swaps a primitive class for its boxed class.
 */
package app.util.classmapping

import r5.c
import kotlin.jvm.internal.k_2

/**
 * The cast throws ClassCastException when the receiver is not a k_2.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> c<T>.java: Class<T>
    get() = (this as k_2).a() as Class<T>

/**
 * Like [java], but primitive classes are mapped to their boxed counterparts.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> c<T>.javaObjectType: Class<T>
    inline get() {
        val clazz = (this as k_2).a()
        if (!clazz.isPrimitive) return clazz as Class<T>
        // For example, the primitive class named "int" maps to the Integer class, and any other
        // name comes back unchanged.
        return when (clazz.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.javaObjectType
            else -> clazz
        } as Class<T>
    }
