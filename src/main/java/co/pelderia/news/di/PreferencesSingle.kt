/*
 * Produces a definition lambda that creates Preferences by reflection: it takes the first public
 * constructor, resolves its arguments from the Koin scope, then calls it reflectively. DEBUG
 * logging adds a creation message and separate timings for argument lookup and construction. At
 * other levels, the same two library calls run untimed.
 */
package co.pelderia.news.di

import co.pelderia.news.common.Preferences
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * If no public constructor exists, error() throws IllegalStateException carrying the class's full
 * name, and resolution stops there.
 */
fun PreferencesSingle() : Function2<Scope, DefinitionParameters,Preferences> = { scope: Scope, parameters: DefinitionParameters ->
    val modelClass = Preferences::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${modelClass.getFullName()}")
    val constructor = modelClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${modelClass.getFullName()}'")
    val arguments = if(scope._koin._logger.level == Level.DEBUG) {
    // At DEBUG level, measured.first carries the resolved arguments and measured.second the lookup
    // time in milliseconds.
    val measured = measureDurationForResult(ArgumentsProvider(scope, constructor))
    scope._koin._logger.debug("!- got arguments in ${measured.second} ms")
    measured.first
    }
    else {
        getArguments(constructor, scope)
    }

    val instance = if(scope._koin._logger.level == Level.DEBUG) {
        // Timed construction: the logged value is measured.second in milliseconds, and
        // measured.first becomes the instance.
        val measured = measureDurationForResult(InstanceCreator(arguments, constructor))
        scope._koin._logger.debug("!- created instance in ${measured.second} ms")
        measured.first
    }
    else {
        createInstance(arguments, constructor)
    }

    instance as co.pelderia.news.common.Preferences
}
