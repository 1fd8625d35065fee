/*
 * Resolves every type bound in defaultModule from the global Koin context and checks that Api and
 * HotSwapApi resolve to one instance.
 */
package org.koin.ksp.generated

import api.Api
import api.HotSwapApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Koin as the app's Application starts it (androidContext, defaultModule and the app's module). */
@RunWith(RobolectricTestRunner::class)
class DefaultModuleTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyTypeOfDefaultModuleResolvesAndApiIsTheHotSwapApiSingle() {
        val koin = GlobalContext.get()
        // Each mapping adds its definition's primary type and any secondary types, and distinct
        // removes a type reached through more than one mapping.
        val types = defaultModule.mappings.values
            .flatMap { listOf(it.beanDefinition.primaryType) + it.beanDefinition.secondaryTypes }
            .distinct()
        // The count pins the module's contents, so adding or removing a binding fails here.
        assertEquals("18 classes and Api", 19, types.size)

        // koin.get with a KClass resolves each type with no qualifier, and the type's qualified
        // name labels any null result.
        for (type in types) assertNotNull(type.qualifiedName, koin.get<Any>(type))
        // assertSame requires the very same object, not just an equal one.
        assertSame(koin.get<HotSwapApi>(), koin.get<Api>())
    }
}
