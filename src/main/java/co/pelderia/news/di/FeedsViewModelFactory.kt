/*
 * Builds FeedsFragmentModel by reflection as a Koin definition. It takes the class's first public
 * constructor, resolves that constructor's arguments from the scope, and then invokes it. When the
 * Koin logger is at DEBUG, both the argument lookup and the construction are timed and logged. At
 * any other level, the same calls run without timing.
 */
package co.pelderia.news.di

import androidx.lifecycle.ViewModel
import co.pelderia.news.feeds.FeedsFragmentModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object FeedsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = FeedsFragmentModel::class
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // Only the first constructor Java reports is used. If there are several, their order is
        // not fixed, and a class with no public constructor fails here.
        val constructor = (clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'"))

        val args =
            if (scope._koin._logger.level == Level.DEBUG) {
                val (result, duration) = measureDurationForResult { getArguments(constructor, scope) }
                scope._koin._logger.debug("!- got arguments in $duration ms")
                result
            } else getArguments(constructor, scope)

        val instance =
            if (scope._koin._logger.level == Level.DEBUG) {
                val (result, duration) = measureDurationForResult { createInstance<FeedsFragmentModel>(args, constructor) }
                scope._koin._logger.debug("!- created instance in $duration ms")
                result
            } else createInstance<FeedsFragmentModel>(args, constructor)

        return instance
    }
}
