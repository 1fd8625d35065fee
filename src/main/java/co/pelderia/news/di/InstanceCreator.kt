/*
 * Wraps Koin's createInstance call, with its arguments fixed in advance, as a no-argument function
 * so that measureDurationForResult can time the construction.
 */
package co.pelderia.news.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

internal class InstanceCreator(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : () -> Any {
    override operator fun invoke(): Any = createInstance(args, constructor)
}
