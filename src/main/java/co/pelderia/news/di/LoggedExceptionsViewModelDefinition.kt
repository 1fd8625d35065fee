/*
 * Builds a LoggedExceptionsFragmentModel for Koin by reflection. The first public constructor is
 * found, its parameters are resolved from the given scope, and the constructor is called with the
 * resulting array. At debug log level both steps are wrapped in timing objects and their durations
 * are logged in milliseconds. At other levels the library calls run directly.
 */
package co.pelderia.news.di

import androidx.lifecycle.ViewModel
import co.pelderia.news.logging.LoggedExceptionsFragmentModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object LoggedExceptionsViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
    val kClass = LoggedExceptionsFragmentModel::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    // Throws IllegalStateException if the class has no public constructor. When it has several,
    // the first one listed by reflection is used.
    val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")
    val arguments: Array<Any>
    if (scope._koin._logger.level == Level.DEBUG) {
      val measured = measureDurationForResult(LoggedExceptionsViewModelArguments(scope, constructor))
      arguments = measured.first
      scope._koin._logger.debug("!- got arguments in " + measured.second + " ms")
    } else {
      arguments = getArguments(constructor, scope)
    }
    val instance: Any?
    if (scope._koin._logger.level == Level.DEBUG) {
      val measured = measureDurationForResult(LoggedExceptionsViewModelInstance(arguments, constructor))
      instance = measured.first
      scope._koin._logger.debug("!- created instance in " + measured.second + " ms")
    } else {
      instance = createInstance(arguments, constructor)
    }
    // Narrows the reflectively created object to the declared ViewModel result.
    return instance as LoggedExceptionsFragmentModel
  }
}
