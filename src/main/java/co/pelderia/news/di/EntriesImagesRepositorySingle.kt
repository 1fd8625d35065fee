/*
 * Supplies Koin with a function that builds EntriesImagesRepository from its first public
 * constructor, filling that constructor's parameters from the given Scope. The DEBUG check is
 * repeated at each stage, so the log messages and timing wrappers appear only at that level. Below
 * it, the plain getArguments and createInstance calls run with no measurement.
 */
package co.pelderia.news.di

import co.pelderia.news.entriesimages.EntriesImagesRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

fun EntriesImagesRepositorySingle() : Function2<Scope, DefinitionParameters,EntriesImagesRepository> = { scope: Scope, parameters: DefinitionParameters ->
    val modelClass = EntriesImagesRepository::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${modelClass.getFullName()}")
    val constructor = modelClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${modelClass.getFullName()}'")
    val arguments = if(scope._koin._logger.level == Level.DEBUG) {
    // ArgumentsProvider turns the lookup into a no-argument function, the form that
    // measureDurationForResult requires.
    val measured = measureDurationForResult(ArgumentsProvider(scope, constructor))
    scope._koin._logger.debug("!- got arguments in ${measured.second} ms")
    measured.first
    }
    else {
        getArguments(constructor, scope)
    }

    val instance = if(scope._koin._logger.level == Level.DEBUG) {
        // Timed creation at DEBUG level. measured.first holds the new instance and measured.second
        // the milliseconds taken.
        val measured = measureDurationForResult(InstanceCreator(arguments, constructor))
        scope._koin._logger.debug("!- created instance in ${measured.second} ms")
        measured.first
    }
    else {
        // Without DEBUG logging, the constructor is invoked directly with the same resolved
        // arguments.
        createInstance(arguments, constructor)
    }

    instance as co.pelderia.news.entriesimages.EntriesImagesRepository
}
