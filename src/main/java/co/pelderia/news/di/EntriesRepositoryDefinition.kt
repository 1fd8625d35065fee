package co.pelderia.news.di

import co.pelderia.news.entries.EntriesRepository
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName
import kotlin.jvm.java

object EntriesRepositoryDefinition : Function2<Scope, DefinitionParameters, EntriesRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): EntriesRepository {
        val _kClass = EntriesRepository::class
        if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${_kClass.fullName}")
        // Uses the first public constructor. With more than one, reflection gives no fixed order,
        // and with none this throws IllegalStateException.
        val _constructor = _kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${_kClass.fullName}'")
        // One lambda for both branches, so DEBUG timing never changes what gets resolved.
        val provideArguments = { getArguments(_constructor, scope) }
        val _args: Array<Any>
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rArgs, _timer) = measureDurationForResult(block = provideArguments)
            _args = _rArgs
            scope.koin.logger.debug("!- got arguments in $_timer ms")
        } else {
            _args = provideArguments()
        }
        // Arguments are fixed before this runs, and an unresolvable dependency has already thrown
        // above.
        val provideSingle = { createInstance(_args, _constructor) }
        val _r: Any
        if (scope.koin.logger.level == Level.DEBUG) {
            val (_rInstance, _timer) = measureDurationForResult(block = provideSingle)
            _r = _rInstance
            scope.koin.logger.debug("!- created instance in $_timer ms")
        } else _r = provideSingle()
        // The constructor is this class's own, so the cast cannot fail.
        return _r as EntriesRepository
    }
}
