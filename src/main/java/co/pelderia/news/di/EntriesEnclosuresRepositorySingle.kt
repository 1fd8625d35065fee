/*
 * Builds a Koin definition function that creates an EntriesEnclosuresRepository by reflection: it
 * takes the first public constructor that Java reflection reports, resolves that constructor's
 * arguments from the scope, then calls it with them. At DEBUG log level, each step runs through
 * ArgumentsProvider or InstanceCreator so that measureDurationForResult can time it and log the
 * result. At other levels, getArguments and createInstance are called directly.
 */
package co.pelderia.news.di

import co.pelderia.news.entriesenclosures.EntriesEnclosuresRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * The constructor is looked up again on every invocation. If the class has no public constructor,
 * error() throws IllegalStateException with the class's full name.
 */
fun EntriesEnclosuresRepositorySingle() : Function2<Scope, DefinitionParameters,EntriesEnclosuresRepository> = { scope: Scope, parameters: DefinitionParameters ->
    val modelClass = EntriesEnclosuresRepository::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${modelClass.getFullName()}")
    val constructor = modelClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${modelClass.getFullName()}'")
    val arguments = if(scope._koin._logger.level == Level.DEBUG) {
    // Here measured.first holds the resolved argument array and measured.second the elapsed
    // milliseconds.
    val measured = measureDurationForResult(ArgumentsProvider(scope, constructor))
    scope._koin._logger.debug("!- got arguments in ${measured.second} ms")
    measured.first
    }
    else {
        getArguments(constructor, scope)
    }

    val instance = if(scope._koin._logger.level == Level.DEBUG) {
        val measured = measureDurationForResult(InstanceCreator(arguments, constructor))
        scope._koin._logger.debug("!- created instance in ${measured.second} ms")
        measured.first
    }
    else {
        // The constructor receives exactly the array resolved above, so argument lookup has to
        // finish before this call.
        createInstance(arguments, constructor)
    }

    instance as co.pelderia.news.entriesenclosures.EntriesEnclosuresRepository
}
