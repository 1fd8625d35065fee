/*
 * Creates an EntryWithoutSummary from fourteen values in column order, without content. Its
 * signature fits the mapper function a fourteen-column cursor mapper takes.
 */
package co.pelderia.news.app

import db.EntryWithoutSummary

/**
 * Parameters are positional, so the three adjacent String-typed link and author fields must stay
 * in constructor order.
 */
internal val SelectByOpenedSyncedRowMapper =
  { id: kotlin.String, feedId: kotlin.String, title: kotlin.String, link: kotlin.String, published: kotlin.String, updated: kotlin.String, authorName: kotlin.String, enclosureLink: kotlin.String, enclosureLinkType: kotlin.String, opened: kotlin.Boolean, openedSynced: kotlin.Boolean, bookmarked: kotlin.Boolean, bookmarkedSynced: kotlin.Boolean, guidHash: kotlin.String ->
    EntryWithoutSummary(
        id,
        feedId,
        title,
        link,
        published,
        updated,
        authorName,
        enclosureLink,
        enclosureLinkType,
        opened,
        openedSynced,
        bookmarked,
        bookmarkedSynced,
        guidHash
    )
  }
