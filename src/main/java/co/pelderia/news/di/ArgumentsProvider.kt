/*
 * Packages Koin's getArguments lookup for one constructor and scope as a no-argument function, the
 * shape that measureDurationForResult can time.
 */
package co.pelderia.news.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

internal class ArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : () -> Array<Any> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
