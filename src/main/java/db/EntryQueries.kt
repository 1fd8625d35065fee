/*
 * Declares the statements over entries. Each select comes in two forms: one takes a mapper called
 * with every column of a row in order, so callers can build their own type, and one that builds
 * the matching row class. Row shapes differ by statement: selectById gives a full Entry with its
 * content columns, the two bookmarked selects give EntryWithoutContent, and the
 * read-and-bookmarked selects give EntriesAdapterRow with the feed title added. Results come back
 * as Query objects, which can be executed again and listened to; insertOrReplace is the only write
 * declared here.
 */
package db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.OffsetDateTime

public interface EntryQueries : Transacter {
  /**
   * Selects the one row with this id; with no match the Query holds no rows, so executeAsOneOrNull
   * gives null.
   */
  public fun <T : Any> selectById(id: String, mapper: (
    content_type: String?,
    content_src: String?,
    content_text: String?,
    links: List<Link>,
    summary: String?,
    id: String,
    feed_id: String,
    title: String,
    published: OffsetDateTime,
    updated: OffsetDateTime,
    author_name: String,
    ext_read: Boolean,
    ext_read_synced: Boolean,
    ext_bookmarked: Boolean,
    ext_bookmarked_synced: Boolean,
    ext_nc_guid_hash: String,
    ext_comments_url: String,
    ext_og_image_checked: Boolean,
    ext_og_image_url: String,
    ext_og_image_width: Long,
    ext_og_image_height: Long
  ) -> T): Query<T>

  public fun selectById(id: String): Query<Entry>

  /**
   * Filters on one feed and exact read and bookmarked flags; selectByReadAndBookmarked applies the
   * same flags across all feeds. Both yield rows in descending published order.
   */
  public fun <T : Any> selectByFeedIdAndReadAndBookmarked(
    feed_id: String,
    ext_read: Boolean,
    ext_bookmarked: Boolean,
    mapper: (
      id: String,
      feed_id: String,
      ext_bookmarked: Boolean,
      ext_show_preview_images: Boolean?,
      ext_og_image_url: String,
      ext_og_image_width: Long,
      ext_og_image_height: Long,
      title: String,
      feedTitle: String,
      published: OffsetDateTime,
      summary: String?,
      ext_read: Boolean,
      ext_open_entries_in_browser: Boolean?,
      links: List<Link>
    ) -> T
  ): Query<T>

  public fun selectByFeedIdAndReadAndBookmarked(
    feed_id: String,
    ext_read: Boolean,
    ext_bookmarked: Boolean
  ): Query<EntriesAdapterRow>

  public fun <T : Any> selectByReadAndBookmarked(
    ext_read: Boolean,
    ext_bookmarked: Boolean,
    mapper: (
      id: String,
      feed_id: String,
      ext_bookmarked: Boolean,
      ext_show_preview_images: Boolean?,
      ext_og_image_url: String,
      ext_og_image_width: Long,
      ext_og_image_height: Long,
      title: String,
      feedTitle: String,
      published: OffsetDateTime,
      summary: String?,
      ext_read: Boolean,
      ext_open_entries_in_browser: Boolean?,
      links: List<Link>
    ) -> T
  ): Query<T>

  public fun selectByReadAndBookmarked(ext_read: Boolean, ext_bookmarked: Boolean):
      Query<EntriesAdapterRow>

  /**
   * Lacks content_type, content_src and content_text; the ext_bookmarked argument picks bookmarked
   * or unbookmarked entries.
   */
  public fun <T : Any> selectByBookmarked(ext_bookmarked: Boolean, mapper: (
    links: List<Link>,
    summary: String?,
    id: String,
    feed_id: String,
    title: String,
    published: OffsetDateTime,
    updated: OffsetDateTime,
    author_name: String,
    ext_read: Boolean,
    ext_read_synced: Boolean,
    ext_bookmarked: Boolean,
    ext_bookmarked_synced: Boolean,
    ext_nc_guid_hash: String,
    ext_comments_url: String,
    ext_og_image_checked: Boolean,
    ext_og_image_url: String,
    ext_og_image_width: Long,
    ext_og_image_height: Long
  ) -> T): Query<T>

  public fun selectByBookmarked(ext_bookmarked: Boolean): Query<EntryWithoutContent>

  /**
   * Filters on ext_bookmarked_synced alone, in no set order.
   */
  public fun <T : Any> selectByBookmarkedSynced(ext_bookmarked_synced: Boolean, mapper: (
    links: List<Link>,
    summary: String?,
    id: String,
    feed_id: String,
    title: String,
    published: OffsetDateTime,
    updated: OffsetDateTime,
    author_name: String,
    ext_read: Boolean,
    ext_read_synced: Boolean,
    ext_bookmarked: Boolean,
    ext_bookmarked_synced: Boolean,
    ext_nc_guid_hash: String,
    ext_comments_url: String,
    ext_og_image_checked: Boolean,
    ext_og_image_url: String,
    ext_og_image_width: Long,
    ext_og_image_height: Long
  ) -> T): Query<T>

  public fun selectByBookmarkedSynced(ext_bookmarked_synced: Boolean): Query<EntryWithoutContent>

  /**
   * Reads three columns from every entry, with no filter.
   */
  public fun <T : Any> selectAllLinksPublishedAndTitle(mapper: (
    links: List<Link>,
    published: OffsetDateTime,
    title: String
  ) -> T): Query<T>

  public fun selectAllLinksPublishedAndTitle(): Query<SelectAllLinksPublishedAndTitle>

  /**
   * An aggregate over the whole table, so it yields exactly one row, with MAX null when there are
   * no entries.
   */
  public fun <T : Any> selectMaxId(mapper: (MAX: String?) -> T): Query<T>

  public fun selectMaxId(): Query<SelectMaxId>

  public fun <T : Any> selectMaxUpdated(mapper: (MAX: String?) -> T): Query<T>

  public fun selectMaxUpdated(): Query<SelectMaxUpdated>

  /**
   * Writes every column of the entry and notifies each Entry query, plus feed unread counts and
   * search, so their listeners re-run.
   */
  public fun insertOrReplace(Entry: Entry): Unit
}
