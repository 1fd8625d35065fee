/*
 * Produces the NewsApiSwitcher singleton by reflection. It picks the first public constructor,
 * asks the scope for one value per parameter, and invokes the constructor with them. The DEBUG log
 * level adds timing around each of the two steps. Here the lookup and construction are written
 * inline instead of as lambdas, with the same effect.
 */
package co.pelderia.news.di

import co.pelderia.news.api.NewsApiSwitcher
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object NewsApiSwitcherDefinition : Function2<Scope, DefinitionParameters, NewsApiSwitcher> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): NewsApiSwitcher {
        val kClass = NewsApiSwitcher::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${kClass.fullName}")

        // Constructors come from Class.constructors, which holds public ones only in no set order.
        // An empty list raises IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.fullName}'")

        val arguments: Array<Any>
        if (scope.koin.logger.level == Level.DEBUG) {
            // Any parameter type the scope cannot supply makes this lookup throw, so construction
            // is never reached.
            val (result, duration) = measureDurationForResult { getArguments(constructor, scope) }
            arguments = result
            scope.koin.logger.debug("!- got arguments in $duration ms")
        } else {
            arguments = getArguments(constructor, scope)
        }

        var instance: Any
        if (scope.koin.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { createInstance(arguments, constructor) }
            instance = result
            scope.koin.logger.debug("!- created instance in $duration ms")
        } else {
            instance = createInstance(arguments, constructor)
        }
        return instance as NewsApiSwitcher
    }
}
