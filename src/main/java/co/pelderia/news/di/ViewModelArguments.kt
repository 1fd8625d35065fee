/*
 * A function object, not tied to any class, that resolves a constructor's arguments from a Koin
 * scope when invoked.
 */
package co.pelderia.news.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class ViewModelArguments(private val scope: Scope, private val constructor: Constructor<*>) : () -> Array<Any> {
  override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
