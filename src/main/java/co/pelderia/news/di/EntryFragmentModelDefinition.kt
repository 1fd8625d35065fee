/*
 * Produces an EntryFragmentModel from the Koin scope without a hand-written factory. The code
 * picks a constructor reflectively, gathers its arguments from the scope, and constructs the
 * instance. Each stage is timed and logged only when the logger level is DEBUG, and the logger
 * level is checked afresh before each stage.
 */
package co.pelderia.news.di

import androidx.lifecycle.ViewModel
import co.pelderia.news.entry.EntryFragmentModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object EntryFragmentModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = EntryFragmentModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        // Timings are only measured when debug logging is on
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(DefinitionArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $duration ms")
            result
        } else {
            getArguments(constructor, scope)
        }
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            // DefinitionInstance wraps createInstance, so the timed branch builds the object from
            // the same arguments and constructor as the untimed branch.
            val (result, duration) = measureDurationForResult(DefinitionInstance(arguments, constructor))
            scope._koin._logger.debug("!- created instance in $duration ms")
            result
        } else {
            createInstance<Any>(arguments, constructor)
        }
        // The constructor belongs to EntryFragmentModel itself, so the object it creates always
        // passes this cast.
        return instance as EntryFragmentModel
    }
}
