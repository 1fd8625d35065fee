/*
 * Instantiates NewsApiSync for Koin by finding its first public constructor. It then gets each
 * argument from the scope and calling that constructor reflectively. Under DEBUG logging each
 * phase runs inside measureDurationForResult, and the elapsed milliseconds are written to the Koin
 * logger. Under other levels the phases run directly with no timing.
 */
package co.pelderia.news.di

import co.pelderia.news.common.NewsApiSync
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object NewsApiSyncDefinition : Function2<Scope, DefinitionParameters, NewsApiSync> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): NewsApiSync {
        val kClass = NewsApiSync::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${kClass.fullName}")
        // A class with no public constructor fails here with IllegalStateException; with several,
        // whichever is listed first is used.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.fullName}'")
        val provideArguments = { getArguments(constructor, scope) }
        val arguments: Array<Any>
        // Each stage checks the log level on its own, so both stages take the same branch only if
        // the level stays the same throughout.
        if (scope.koin.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(block = provideArguments)
            arguments = result
            scope.koin.logger.debug("!- got arguments in $duration ms")
        } else {
            arguments = provideArguments()
        }
        val provideSingle = { createInstance(arguments, constructor) }
        val instance: Any
        if (scope.koin.logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(block = provideSingle)
            instance = result
            scope.koin.logger.debug("!- created instance in $duration ms")
        } else instance = provideSingle()
        return instance as co.pelderia.news.common.NewsApiSync
    }
}
