/*
 * Holds the query objects for each table group and the schema that creates the database. Each
 * query class receives this DbImpl and the shared driver, and writes use that reference to find
 * the listener lists they must notify. Schema.create builds three tables, two views, an FTS5
 * search table and three triggers. The triggers copy Entry's searchable text into entry_search on
 * every insert, update and delete. The Entry and Feed adapters are kept as fields, so query
 * classes can reach them through the database reference.
 */
package db.app

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import db.Db
import db.Entry
import db.Feed

internal class DbImpl(
  driver: SqlDriver,
  internal val entryAdapter: Entry.Adapter,
  internal val feedAdapter: Feed.Adapter
) : TransacterImpl(driver), Db {
  /**
   * These initializers pass this before construction ends. That works only while query
   * constructors just store the reference, as ConfQueriesImpl does; it uses the reference later,
   * inside its notify lambdas.
   */
  public override val confQueries: ConfQueriesImpl = ConfQueriesImpl(this, driver)

  public override val entryQueries: EntryQueriesImpl = EntryQueriesImpl(this, driver)

  public override val entrySearchQueries: EntrySearchQueriesImpl =
      EntrySearchQueriesImpl(this, driver)

  public override val feedQueries: FeedQueriesImpl = FeedQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    // Every statement runs with a null identifier and a parameter count of 0, so nothing is bound.
    public override fun create(driver: SqlDriver) {
      // Feed ids are text keys. The two ext_ flags have no NOT NULL constraint, so a feed may
      // leave them unset.
      driver.execute(null, """
          |CREATE TABLE Feed (
          |    id TEXT PRIMARY KEY NOT NULL,
          |    links TEXT NOT NULL,
          |    title TEXT NOT NULL,
          |    ext_open_entries_in_browser INTEGER,
          |    ext_blocked_words TEXT NOT NULL,
          |    ext_show_preview_images INTEGER
          |)
          """.trimMargin(), 0)
      // Has no primary key, so nothing here limits the table to one row.
      driver.execute(null, """
          |CREATE TABLE conf (
          |    backend TEXT NOT NULL,
          |    miniflux_server_url TEXT NOT NULL,
          |    miniflux_server_trust_self_signed_certs INTEGER NOT NULL,
          |    miniflux_server_username TEXT NOT NULL,
          |    miniflux_server_password TEXT NOT NULL,
          |    nextcloud_server_url TEXT NOT NULL,
          |    nextcloud_server_trust_self_signed_certs INTEGER NOT NULL,
          |    nextcloud_server_username TEXT NOT NULL,
          |    nextcloud_server_password TEXT NOT NULL,
          |    initial_sync_completed INTEGER NOT NULL,
          |    last_entries_sync_datetime TEXT NOT NULL,
          |    show_read_entries INTEGER NOT NULL,
          |    sort_order TEXT NOT NULL,
          |    show_preview_images INTEGER NOT NULL,
          |    crop_preview_images INTEGER NOT NULL,
          |    mark_scrolled_entries_as_read INTEGER NOT NULL,
          |    sync_on_startup INTEGER NOT NULL,
          |    sync_in_background INTEGER NOT NULL,
          |    background_sync_interval_millis INTEGER NOT NULL,
          |    use_built_in_browser INTEGER NOT NULL,
          |    show_preview_text INTEGER NOT NULL,
          |    synced_on_startup INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Only the content_ columns and summary may be null. The EntriesAdapterRow join matches
      // feed_id to Feed.id, but feed_id has no foreign key constraint.
      driver.execute(null, """
          |CREATE TABLE Entry (
          |    content_type TEXT,
          |    content_src TEXT,
          |    content_text TEXT,
          |    links TEXT NOT NULL,
          |    summary TEXT,
          |    id TEXT PRIMARY KEY NOT NULL,
          |    feed_id TEXT NOT NULL,
          |    title TEXT NOT NULL,
          |    published TEXT NOT NULL,
          |    updated TEXT NOT NULL,
          |    author_name TEXT NOT NULL,
          |    ext_read INTEGER NOT NULL,
          |    ext_read_synced INTEGER NOT NULL,
          |    ext_bookmarked INTEGER NOT NULL,
          |    ext_bookmarked_synced INTEGER NOT NULL,
          |    ext_nc_guid_hash TEXT NOT NULL,
          |    ext_comments_url TEXT NOT NULL,
          |    ext_og_image_checked INTEGER NOT NULL,
          |    ext_og_image_url TEXT NOT NULL,
          |    ext_og_image_width INTEGER NOT NULL,
          |    ext_og_image_height INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Selects every Entry column except content_type, content_src and content_text.
      driver.execute(null, """
          |CREATE VIEW EntryWithoutContent
          |AS
          |SELECT
          |    links,
          |    summary,
          |    id,
          |    feed_id,
          |    title,
          |    published,
          |    updated,
          |    author_name,
          |    ext_read,
          |    ext_read_synced,
          |    ext_bookmarked,
          |    ext_bookmarked_synced,
          |    ext_nc_guid_hash,
          |    ext_comments_url,
          |    ext_og_image_checked,
          |    ext_og_image_url,
          |    ext_og_image_width,
          |    ext_og_image_height
          |FROM Entry
          """.trimMargin(), 0)
      // The inner JOIN drops entries whose feed_id matches no Feed row. Feed's title is renamed
      // feedTitle so that it does not clash with the entry title in the view's columns.
      driver.execute(null, """
          |CREATE VIEW EntriesAdapterRow
          |AS
          |SELECT
          |    e.id,
          |    e.feed_id,
          |    e.ext_bookmarked,
          |    f.ext_show_preview_images,
          |    e.ext_og_image_url,
          |    e.ext_og_image_width,
          |    e.ext_og_image_height,
          |    e.title,
          |    f.title AS feedTitle,
          |    e.published,
          |    e.summary,
          |    e.ext_read,
          |    f.ext_open_entries_in_browser,
          |    e.links
          |FROM Entry e
          |JOIN Feed f
          |ON f.id = e.feed_id
          """.trimMargin(), 0)
      // Reuses Entry's rowid, which the external-content index relies on to map matches back to
      // Entry rows.
      driver.execute(null, """
          |CREATE TRIGGER entry_fts_after_insert AFTER INSERT ON Entry BEGIN
          |    INSERT
          |    INTO entry_search(rowid, id, title, summary, content_text)
          |    VALUES (new.rowid, new.id, new.title, new.summary, new.content_text);
          |END
          """.trimMargin(), 0)
      // Inserting the special 'delete' command removes the old row's tokens. FTS5 needs the old
      // values exactly as they were indexed, so old.* is passed.
      driver.execute(null, """
          |CREATE TRIGGER entry_fts_after_delete AFTER DELETE ON Entry BEGIN
          |    INSERT
          |    INTO entry_search(entry_search, rowid, id, title, summary, content_text)
          |    VALUES ('delete', old.rowid, old.id, old.title, old.summary, old.content_text);
          |END
          """.trimMargin(), 0)
      // An update is handled as a delete of the old values followed by an insert of the new ones.
      // This keeps the index in step with the changed row.
      driver.execute(null, """
          |CREATE TRIGGER entry_fts_after_update AFTER UPDATE ON Entry BEGIN
          |    INSERT
          |    INTO entry_search(entry_search, rowid, id, title, summary, content_text)
          |    VALUES ('delete', old.rowid, old.id, old.title, old.summary, old.content_text);
          |
          |    INSERT
          |    INTO entry_search(rowid, id, title, summary, content_text)
          |    VALUES (new.rowid, new.id, new.title, new.summary, new.content_text);
          |END
          """.trimMargin(), 0)
      // content=Entry makes this an external-content table: it stores only the index and reads
      // column values from Entry by rowid. The trigram tokenizer indexes three-character
      // sequences, which lets MATCH find substrings inside words.
      driver.execute(null, """
          |CREATE VIRTUAL TABLE entry_search USING fts5(
          |    id,
          |    title,
          |    summary,
          |    content_text,
          |    content=Entry,
          |    tokenize='trigram'
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
