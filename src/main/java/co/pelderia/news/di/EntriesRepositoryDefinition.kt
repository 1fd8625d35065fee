/*
 * Builds an EntriesRepository for a Koin single definition by reflection. It takes the first
 * public constructor, resolves each parameter from the given scope, then calls the constructor
 * with those values. At DEBUG log level both stages are timed and their durations logged. At any
 * other level the same two steps run untimed.
 */
package co.pelderia.news.di

import co.pelderia.news.entries.EntriesRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object EntriesRepositoryDefinition : Function2<Scope, DefinitionParameters, EntriesRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): EntriesRepository {
        val kClass = EntriesRepository::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${kClass.fullName}")
        // Class.constructors lists only public constructors, in no guaranteed order. With several,
        // any one may be picked; with none, error throws IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kClass.fullName}'")
        // Kept as a lambda so the same lookup can run either inside measureDurationForResult or
        // directly.
        val provideArguments = { getArguments(constructor, scope) }
        val arguments: Array<Any>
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
        return instance as EntriesRepository
    }
}
