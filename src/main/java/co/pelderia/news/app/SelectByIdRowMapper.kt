/*
 * Builds a full Entry from fifteen column-ordered values, with content as the eighth argument. Its
 * types line up with the fifteen-argument function the fifteen-column cursor mappers take.
 */
package co.pelderia.news.app

import db.Entry

/**
 * Values go to the Entry constructor by position, so reordering these parameters would silently
 * misplace fields that share a type.
 */
internal val SelectByIdRowMapper =
  { id: kotlin.String, feedId: kotlin.String, title: kotlin.String, link: kotlin.String, published: kotlin.String, updated: kotlin.String, authorName: kotlin.String, content: kotlin.String, enclosureLink: kotlin.String, enclosureLinkType: kotlin.String, opened: kotlin.Boolean, openedSynced: kotlin.Boolean, bookmarked: kotlin.Boolean, bookmarkedSynced: kotlin.Boolean, guidHash: kotlin.String ->
    Entry(
        id,
        feedId,
        title,
        link,
        published,
        updated,
        authorName,
        content,
        enclosureLink,
        enclosureLinkType,
        opened,
        openedSynced,
        bookmarked,
        bookmarkedSynced,
        guidHash
    )
  }
