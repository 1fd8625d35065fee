/*
 * Defers resolving one constructor's arguments from a Koin scope until the function is invoked.
 */
package co.pelderia.news.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

internal class DefinitionArguments(private val scope: Scope, private val constructor: Constructor<*>) : Function0<Array<Any>> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
