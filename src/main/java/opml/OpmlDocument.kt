/*
 * Holds an OPML document: its version and its top-level outline trees.
 */
package opml

data class OpmlDocument(
    val version: OpmlVersion,
    val outlines: List<OpmlOutline>,
)
