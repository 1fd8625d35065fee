package co.pelderia.news.di

import co.pelderia.news.feeds.FeedsRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object FeedsRepositoryDefinition : Function2<Scope, DefinitionParameters, FeedsRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): FeedsRepository {
        val _kClass = FeedsRepository::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${_kClass.fullName}")
        // Takes the first public constructor. Several public constructors come back in no fixed
        // order, and having none throws IllegalStateException.
        val _constructor = _kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${_kClass.fullName}'")
        // The same lambda serves both the timed DEBUG path and the plain path.
        val provideArguments = { getArguments(_constructor, scope) }
        val _args: Array<Any>
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rArgs, _timer) = measureDurationForResult(block = provideArguments)
            _args = _rArgs
            scope.koin.logger.debug("!- got arguments in $_timer ms")
        } else {
            _args = provideArguments()
        }
        // Construction starts only after every argument has been resolved from the scope.
        val provideSingle = { createInstance(_args, _constructor) }
        val _r: Any
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rInstance, _timer) = measureDurationForResult(block = provideSingle)
            _r = _rInstance
            scope.koin.logger.debug("!- created instance in $_timer ms")
        } else _r = provideSingle()
        // Cannot fail, since the constructor belongs to this class.
        return _r as FeedsRepository
    }
}
