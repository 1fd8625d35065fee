/*
 * Wraps the EntryWithoutSummary constructor as a fourteen-argument function, so it can be passed
 * as the mapper to the cursor mappers, whose parameter list has the same shape.
 */
package co.pelderia.news.app

import db.EntryWithoutSummary

internal object EntryWithoutSummaryFactory : (
  String,
  String,
  String,
  String,
  String,
  String,
  String,
  String,
  String,
  Boolean,
  Boolean,
  Boolean,
  Boolean,
  String
) -> EntryWithoutSummary {
  /**
   * Arguments pass straight through in order; because nine are Strings, reordering any here would
   * silently swap fields.
   */
  override fun invoke(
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
  ) = EntryWithoutSummary(id, feedId, title, link, published, updated, authorName,
      enclosureLink, enclosureLinkType, opened, openedSynced, bookmarked, bookmarkedSynced,
      guidHash)
}
