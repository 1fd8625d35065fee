/*
 * Holds resolved arguments and a constructor, building a new object by reflection on every invoke.
 */
package co.pelderia.news.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class SingleInstanceProvider(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : Function0<Any?> {
    override fun invoke(): Any? = createInstance(args, constructor)
}
