/*
 * Declares the statements over feeds; each select comes both with a mapper called with every
 * column in order and as the matching row type. selectAllWithUnreadEntryCount adds an
 * unread_entries count per feed, and EntryQueriesImpl.insertOrReplace notifies it, so entry writes
 * refresh those counts. selectLinks returns just the links lists.
 */
package db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface FeedQueries : Transacter {
  public fun <T : Any> selectAll(mapper: (
    id: String,
    links: List<Link>,
    title: String,
    ext_open_entries_in_browser: Boolean?,
    ext_blocked_words: String,
    ext_show_preview_images: Boolean?
  ) -> T): Query<T>

  public fun selectAll(): Query<Feed>

  public fun <T : Any> selectAllWithUnreadEntryCount(mapper: (
    id: String,
    links: List<Link>,
    title: String,
    unread_entries: Long
  ) -> T): Query<T>

  public fun selectAllWithUnreadEntryCount(): Query<SelectAllWithUnreadEntryCount>

  public fun <T : Any> selectById(id: String, mapper: (
    id: String,
    links: List<Link>,
    title: String,
    ext_open_entries_in_browser: Boolean?,
    ext_blocked_words: String,
    ext_show_preview_images: Boolean?
  ) -> T): Query<T>

  public fun selectById(id: String): Query<Feed>

  public fun selectLinks(): Query<List<Link>>

  public fun insertOrReplace(Feed: Feed): Unit

  public fun deleteAll(): Unit

  public fun deleteById(id: String): Unit
}
