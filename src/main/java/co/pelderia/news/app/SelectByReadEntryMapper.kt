/*
 * Creates a db.EntryWithoutSummary from fourteen values in column order, so it can be passed where
 * SelectByReadCursorMapper expects its fourteen-argument mapper.
 */
package co.pelderia.news.app

import db.EntryWithoutSummary

import kotlin.jvm.functions.Function14

object SelectByReadEntryMapper : Function14<String, String, String, String, String, String, String, String, String, Boolean, Boolean, Boolean, Boolean, String, EntryWithoutSummary> {
    /**
     * The four Booleans come after enclosureLinkType and before guidHash; passing them out of
     * order would still compile but would set the wrong flags.
     */
    override operator fun invoke(
        id: String,
        feedId: String,
        title: String,
        link: String,
        published: String,
        updated: String,
        authorName: String,
        enclosureLink: String,
        enclosureLinkType: String,
        opened: Boolean,
        openedSynced: Boolean,
        bookmarked: Boolean,
        bookmarkedSynced: Boolean,
        guidHash: String
    ): EntryWithoutSummary =
        EntryWithoutSummary(id, feedId, title, link, published, updated, authorName, enclosureLink, enclosureLinkType, opened, openedSynced, bookmarked, bookmarkedSynced, guidHash)
}
