package co.pelderia.news.di

import co.pelderia.news.api.NewsApiSwitcher
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object NewsApiSwitcherDefinition : Function2<Scope, DefinitionParameters, NewsApiSwitcher> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): NewsApiSwitcher {
        val _kClass = NewsApiSwitcher::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${_kClass.fullName}")

        // Takes the first public constructor. If the class has several, reflection returns them in
        // no fixed order. A class with no public constructor fails here with
        // IllegalStateException.
        val _constructor = _kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${_kClass.fullName}'")

        val _args: Array<Any>
        // Timing and debug output happen only at DEBUG level. Otherwise the same calls run without
        // measuring.
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rArgs, _timer) = measureDurationForResult { getArguments(_constructor, scope) }
            _args = _rArgs
            scope.koin.logger.debug("!- got arguments in $_timer ms")
        } else {
            _args = getArguments(_constructor, scope)
        }

        var _r: Any
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rInstance, _timer) = measureDurationForResult { createInstance(_args, _constructor) }
            _r = _rInstance
            scope.koin.logger.debug("!- created instance in $_timer ms")
        } else {
            _r = createInstance(_args, _constructor)
        }
        // The constructor belongs to this class, so this cast cannot fail.
        return _r as NewsApiSwitcher
    }
}
