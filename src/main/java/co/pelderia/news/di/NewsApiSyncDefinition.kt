package co.pelderia.news.di

import co.pelderia.news.common.NewsApiSync
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object NewsApiSyncDefinition : Function2<Scope, DefinitionParameters, NewsApiSync> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): NewsApiSync {
        val _kClass = NewsApiSync::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${_kClass.fullName}")
        // Only the first public constructor is used, and the order among several is unspecified. A
        // class with none throws here.
        val _constructor = _kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${_kClass.fullName}'")
        // Kept as a lambda so the timed and untimed branches run the same resolution.
        val provideArguments = { getArguments(_constructor, scope) }
        val _args: Array<Any>
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rArgs, _timer) = measureDurationForResult(block = provideArguments)
            _args = _rArgs
            scope.koin.logger.debug("!- got arguments in $_timer ms")
        } else {
            _args = provideArguments()
        }
        // All arguments are already resolved here, so a missing dependency throws before any
        // constructor runs.
        val provideSingle = { createInstance(_args, _constructor) }
        val _r: Any
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rInstance, _timer) = measureDurationForResult(block = provideSingle)
            _r = _rInstance
            scope.koin.logger.debug("!- created instance in $_timer ms")
        } else _r = provideSingle()
        // The constructor came from this class, so the cast cannot fail.
        return _r as co.pelderia.news.common.NewsApiSync
    }
}
