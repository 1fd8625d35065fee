package co.pelderia.news.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

/**
 * Wraps construction as a function so measureDurationForResult can time it.
 */
class DirectAuthViewModelInstance(private val p1: Array<Any>, private val ct: Constructor<*>) : () -> Any? {
  override fun invoke(): Any? = createInstance(p1, ct)
}
