/*
 * Carries one entry's identifiers, link, text, enclosure fields and four Boolean flags, with no
 * summary field; published and updated are plain strings, so any ordering on them is textual.
 */
package co.pelderia.news.db

/**
 * Data class equality, hashCode and copy cover all fourteen properties, so two entries differing
 * only in a flag are unequal.
 */
data class EntryWithoutSummary(
    val id: String,
    val feedId: String,
    val title: String,
    val link: String,
    val published: String,
    val updated: String,
    val authorName: String,
    val enclosureLink: String,
    val enclosureLinkType: String,
    val opened: Boolean,
    val openedSynced: Boolean,
    val bookmarked: Boolean,
    val bookmarkedSynced: Boolean,
    val guidHash: String
) {
    /**
     * Prints every property on its own line in declaration order; trimMargin strips the
     * indentation up to each '|'.
     */
    override fun toString(): String {
        return """
            |EntryWithoutSummary [
            |  id: $id
            |  feedId: $feedId
            |  title: $title
            |  link: $link
            |  published: $published
            |  updated: $updated
            |  authorName: $authorName
            |  enclosureLink: $enclosureLink
            |  enclosureLinkType: $enclosureLinkType
            |  opened: $opened
            |  openedSynced: $openedSynced
            |  bookmarked: $bookmarked
            |  bookmarkedSynced: $bookmarkedSynced
            |  guidHash: $guidHash
            |]
            """.trimMargin()
    }
}
