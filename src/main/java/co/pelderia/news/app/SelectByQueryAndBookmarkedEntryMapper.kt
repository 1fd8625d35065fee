/*
 * Builds a db.Entry from fifteen positional values; because its parameter types match, it fits the
 * mapper parameter of SelectByQueryAndBookmarkedCursorMapper.
 */
package co.pelderia.news.app

import db.Entry

import kotlin.jvm.functions.Function15

object SelectByQueryAndBookmarkedEntryMapper : Function15<String, String, String, String, String, String, String, String, String, String, Boolean, Boolean, Boolean, Boolean, String, Entry> {
    /**
     * Arguments pass straight through in order, so column 0 becomes id and column 14 becomes
     * guidHash; swapping two parameters of the same type would still compile but would put values
     * in the wrong fields.
     */
    override operator fun invoke(
        id: String,
        feedId: String,
        title: String,
        link: String,
        published: String,
        updated: String,
        authorName: String,
        content: String,
        enclosureLink: String,
        enclosureLinkType: String,
        opened: Boolean,
        openedSynced: Boolean,
        bookmarked: Boolean,
        bookmarkedSynced: Boolean,
        guidHash: String
    ): Entry =
        Entry(id, feedId, title, link, published, updated, authorName, content, enclosureLink, enclosureLinkType, opened, openedSynced, bookmarked, bookmarkedSynced, guidHash)
}
