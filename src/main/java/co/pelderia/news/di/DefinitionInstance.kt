/*
 * Defers building an object from a prepared argument array and constructor until it is invoked, so
 * callers can time that single call.
 */
package co.pelderia.news.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

internal class DefinitionInstance(private val args: Array<Any>, private val constructor: Constructor<*>) : Function0<Any> {
    override fun invoke(): Any = createInstance<Any>(args, constructor)
}
