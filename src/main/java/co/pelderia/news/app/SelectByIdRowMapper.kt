package co.pelderia.news.app

import db.Entry

/**
 * Builds Entry by position. content sits eighth, between authorName and enclosureLink, so this
 * order must match Entry's constructor.
 */
internal val SelectByIdRowMapper =
  { idValue: kotlin.String, feedId: kotlin.String, title: kotlin.String, link: kotlin.String, published: kotlin.String, updated: kotlin.String, authorName: kotlin.String, content: kotlin.String, enclosureLink: kotlin.String, enclosureLinkType: kotlin.String, read: kotlin.Boolean, opened: kotlin.Boolean, bookmarked: kotlin.Boolean, deleted: kotlin.Boolean, guidHash: kotlin.String ->
    Entry(
        idValue,
        feedId,
        title,
        link,
        published,
        updated,
        authorName,
        content,
        enclosureLink,
        enclosureLinkType,
        read,
        opened,
        bookmarked,
        deleted,
        guidHash
    )
  }
