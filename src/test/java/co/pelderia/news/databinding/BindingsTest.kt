/*
 * Inflates the generated view bindings of five layouts under Robolectric and checks that each
 * binding's root and every public field are non-null. A view that is missing from a layout
 * therefore fails the test, and the message names the binding class and the field.
 */
package co.pelderia.news.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import co.pelderia.news.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @After
    fun tearDown() {
        // Stops the global Koin context after each test, if one is running, so it does not carry
        // over into the next test.
        stopKoin()
    }

    @Test
    fun eachInBuildBindingInflatesItsLayoutWithAllItsViews() {
        // The themed wrapper lets the inflated layouts resolve attributes from R.style.AppTheme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bindings = listOf(
            FragmentBookmarksBinding.inflate(inflater),
            FragmentSettingsBinding.inflate(inflater),
            ListItemEnclosureBinding.inflate(inflater),
            ListItemEntryBinding.inflate(inflater),
            ListItemFeedBinding.inflate(inflater),
        )
        for (binding in bindings) {
            assertNotNull(binding.root)
            // javaClass.fields returns only public fields, inherited ones included, so private
            // members of a binding are never checked.
            for (field in binding.javaClass.fields) {
                assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
            }
        }
    }
}
