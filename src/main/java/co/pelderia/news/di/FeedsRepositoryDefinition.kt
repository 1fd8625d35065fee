/*
 * Creates a FeedsRepository through Koin's reflective builder. Its first public constructor is
 * chosen, its parameters are filled from the scope, and the object is built from them. When the
 * logger is at DEBUG, the argument lookup and the construction are each measured and reported in
 * milliseconds. Otherwise nothing is logged after the lookup of the class name is skipped.
 */
package co.pelderia.news.di

import co.pelderia.news.feeds.FeedsRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object FeedsRepositoryDefinition : Function2<Scope, DefinitionParameters, FeedsRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): FeedsRepository {
        val kClass = FeedsRepository::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${kClass.fullName}")
        // Only public constructors are visible here. If there are none, creation stops with
        // IllegalStateException before any dependency lookup.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.fullName}'")
        val provideArguments = { getArguments(constructor, scope) }
        val arguments: Array<Any>
        if (scope.koin.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(block = provideArguments)
            arguments = result
            scope.koin.logger.debug("!- got arguments in $duration ms")
        } else {
            arguments = provideArguments()
        }
        // The resolved array is passed positionally to the same constructor it was built from, so
        // it stays in parameter order.
        val provideSingle = { createInstance(arguments, constructor) }
        val instance: Any
        if (scope.koin.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(block = provideSingle)
            instance = result
            scope.koin.logger.debug("!- created instance in $duration ms")
        } else instance = provideSingle()
        return instance as FeedsRepository
    }
}
