/*
 * Checks that opmlVersion maps "1.0", "1.1" and "2.0" to their OpmlVersion values and returns a
 * failed Result for any other string. It also checks that leafOutlines flattens nested folders
 * into the outlines that have no children, in document order.
 */
package opml

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OpmlTest {

    @Test
    fun opmlVersionKnowsEachVersionAndRejectsOthers() {
        assertEquals(OpmlVersion.V_1_0, opmlVersion("1.0").getOrThrow())
        assertEquals(OpmlVersion.V_1_1, opmlVersion("1.1").getOrThrow())
        assertEquals(OpmlVersion.V_2_0, opmlVersion("2.0").getOrThrow())
        assertTrue(opmlVersion("3.0").isFailure)
    }

    @Test
    fun leafOutlinesAreTheFeedsAtAnyDepthInDocumentOrder() {
        // Feeds have URLs and no children, while folders have null URLs and hold the given
        // outlines.
        fun feed(name: String) = OpmlOutline(name, "https://$name/feed", "https://$name", emptyList())
        fun folder(name: String, vararg outlines: OpmlOutline) = OpmlOutline(name, null, null, outlines.toList())
        val a = feed("a")
        val b = feed("b")
        val c = feed("c")
        val d = feed("d")
        // c sits two folders deep, yet it must come out between b and d, and the folders f and g
        // themselves must not appear.
        val document = OpmlDocument(OpmlVersion.V_2_0, listOf(a, folder("f", b, folder("g", c)), d))

        assertEquals(listOf(a, b, c, d), document.leafOutlines())
    }
}
