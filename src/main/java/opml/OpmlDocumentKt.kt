/*
 * Parses version strings, and flattens outline trees into their leaf outlines in depth-first
 * order.
 */
@file:JvmName("OpmlDocumentKt")

package opml

fun opmlVersion(value: String): Result<OpmlVersion> = runCatching {
    // An unmatched string such as "3.0" makes single throw, so the caller gets a failure Result.
    OpmlVersion.values().single { version -> version.value == value }
}

fun OpmlDocument.leafOutlines(): List<OpmlOutline> =
    outlines.flatMap { it.leafOutlines() }

private fun OpmlOutline.leafOutlines(): List<OpmlOutline> =
    if (outlines.isEmpty()) listOf(this) else outlines.flatMap { it.leafOutlines() }
