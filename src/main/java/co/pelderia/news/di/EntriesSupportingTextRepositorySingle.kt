/*
 * Returns the Koin definition lambda that creates EntriesSupportingTextRepository by reflection.
 * The lambda logs the class name at DEBUG and fetches the first public constructor, failing with
 * IllegalStateException if there is none. It then resolves each constructor parameter through the
 * scope and builds the object from that array. Resolution must finish first because construction
 * consumes the array. When DEBUG is active, both stages are wrapped so that their durations are
 * logged.
 */
package co.pelderia.news.di

import co.pelderia.news.entries.EntriesSupportingTextRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

fun EntriesSupportingTextRepositorySingle() : Function2<Scope, DefinitionParameters,EntriesSupportingTextRepository> = { scope: Scope, parameters: DefinitionParameters ->
    val modelClass = EntriesSupportingTextRepository::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${modelClass.getFullName()}")
    val constructor = modelClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${modelClass.getFullName()}'")
    val arguments = if(scope._koin._logger.level == Level.DEBUG) {
    // Only at DEBUG level is the argument lookup timed. measured.first is the argument array and
    // measured.second the elapsed milliseconds.
    val measured = measureDurationForResult(ArgumentsProvider(scope, constructor))
    scope._koin._logger.debug("!- got arguments in ${measured.second} ms")
    measured.first
    }
    else {
        getArguments(constructor, scope)
    }

    val instance = if(scope._koin._logger.level == Level.DEBUG) {
        // InstanceCreator defers the constructor call so the timer can wrap it, and measured.first
        // becomes the new object.
        val measured = measureDurationForResult(InstanceCreator(arguments, constructor))
        scope._koin._logger.debug("!- created instance in ${measured.second} ms")
        measured.first
    }
    else {
        createInstance(arguments, constructor)
    }

    instance as co.pelderia.news.entries.EntriesSupportingTextRepository
}
