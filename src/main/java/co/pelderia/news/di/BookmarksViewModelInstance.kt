/*
 * Defers reflective construction from already resolved arguments into a function object, so the
 * call can be timed.
 */
package co.pelderia.news.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class BookmarksViewModelInstance(private val arguments: Array<Any>, private val constructor: Constructor<*>) : () -> Any? {
  override fun invoke(): Any? = createInstance(arguments, constructor)
}
