/*
 * Wraps resolving a constructor's arguments from a Koin scope as a no-argument function. Each
 * invocation resolves the arguments afresh.
 */
package co.pelderia.news.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class SingleArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : Function0<Array<Any>> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
