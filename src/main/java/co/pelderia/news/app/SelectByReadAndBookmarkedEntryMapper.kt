/*
 * Builds a db.EntryWithoutSummary from fourteen positional values, so it fits the mapper argument
 * of the fourteen-column cursor mappers.
 */
package co.pelderia.news.app

import db.EntryWithoutSummary

import kotlin.jvm.functions.Function14

object SelectByReadAndBookmarkedEntryMapper : Function14<String, String, String, String, String, String, String, String, String, Boolean, Boolean, Boolean, Boolean, String, EntryWithoutSummary> {
    /**
     * There is no content parameter, so enclosureLink sits at position 7 and guidHash at position
     * 13, one place earlier than in the Entry mappers.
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
