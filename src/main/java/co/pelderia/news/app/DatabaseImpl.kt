/*
 * Provides the concrete database behind the Database interface and the SQL schema it runs on.
 * Database's companion reaches the private DatabaseImpl only through the two KClass extensions
 * here. DatabaseImpl builds one query object per table group from a single driver. Schema creates
 * a fresh database at version 5 in one pass, and its migrate method applies, in order, the changes
 * made since an older version.
 */
package co.pelderia.news.app

import co.pelderia.news.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * This is an extension on the class object, so Database.Schema can name the schema without seeing
 * the private DatabaseImpl.
 */
internal val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)

/**
 * Each query object gets this instance along with the driver, so all of them share the one
 * TransacterImpl built on that driver.
 */
private class DatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), Database {
  override val entryQueries: EntryQueriesImpl = EntryQueriesImpl(this, driver)

  override val entryEnclosureQueries: EntryEnclosureQueriesImpl = EntryEnclosureQueriesImpl(this,
      driver)

  override val entryImageQueries: EntryImageQueriesImpl = EntryImageQueriesImpl(this, driver)

  override val entryImagesMetadataQueries: EntryImagesMetadataQueriesImpl =
      EntryImagesMetadataQueriesImpl(this, driver)

  override val feedQueries: FeedQueriesImpl = FeedQueriesImpl(this, driver)

  override val logEntryQueries: LogEntryQueriesImpl = LogEntryQueriesImpl(this, driver)

  override val loggedExceptionQueries: LoggedExceptionQueriesImpl =
      LoggedExceptionQueriesImpl(this, driver)

  override val preferenceQueries: PreferenceQueriesImpl = PreferenceQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    // The driver compares this number with the stored version to decide whether migrate must run,
    // so it goes up together with each new migration step below.
    override val version: Int
      get() = 5

    // Builds a new database directly at version 5. The columns, indexes and table that older files
    // gain through migrate (cacheUri, openEntriesInBrowser, blockedWords, the two Entry indexes,
    // LogEntry) are therefore already in these statements. Each call passes no identifier and zero
    // bound parameters.
    override fun create(driver: SqlDriver) {
      driver.execute(null,
          """
          |CREATE TABLE LoggedException (
          |  id TEXT PRIMARY KEY,
          |  date TEXT NOT NULL,
          |  exceptionClass TEXT NOT NULL,
          |  message TEXT NOT NULL,
          |  stackTrace TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE EntryImagesMetadata (
          |  entryId TEXT NOT NULL PRIMARY KEY,
          |  previewImageProcessingStatus TEXT NOT NULL,
          |  previewImageId TEXT,
          |  summaryImagesProcessingStatus TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE Preference (
          |  key TEXT PRIMARY KEY,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE EntryImage (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  entryId TEXT NOT NULL,
          |  url TEXT NOT NULL,
          |  width INTEGER NOT NULL,
          |  height INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE Feed (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  title TEXT NOT NULL,
          |  selfLink TEXT NOT NULL,
          |  alternateLink TEXT NOT NULL,
          |  openEntriesInBrowser INTEGER NOT NULL DEFAULT 0,
          |  blockedWords TEXT NOT NULL DEFAULT ''
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE LogEntry (
          |  id TEXT PRIMARY KEY,
          |  date TEXT NOT NULL,
          |  tag TEXT NOT NULL,
          |  message TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE EntryEnclosure (
          |  entryId TEXT PRIMARY KEY NOT NULL,
          |  downloadPercent INTEGER,
          |  cacheUri TEXT NOT NULL DEFAULT ''
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          """
          |CREATE TABLE Entry (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  feedId TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  link TEXT NOT NULL,
          |  published TEXT NOT NULL,
          |  updated TEXT NOT NULL,
          |  authorName TEXT NOT NULL,
          |  content TEXT NOT NULL,
          |  enclosureLink TEXT NOT NULL,
          |  enclosureLinkType TEXT NOT NULL,
          |
          |  opened INTEGER NOT NULL,
          |  openedSynced INTEGER NOT NULL,
          |
          |  bookmarked INTEGER NOT NULL,
          |  bookmarkedSynced INTEGER NOT NULL,
          |
          |  guidHash TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The view lists every Entry column except content, which gives queries the entry row
      // without its body.
      driver.execute(null,
          """
          |CREATE VIEW EntryWithoutSummary
          |AS
          |SELECT
          |  id,
          |  feedId,
          |  title,
          |  link,
          |  published,
          |  updated,
          |  authorName,
          |  enclosureLink,
          |  enclosureLinkType,
          |  opened,
          |  openedSynced,
          |  bookmarked,
          |  bookmarkedSynced,
          |  guidHash
          |FROM Entry
          """.trimMargin(), 0)
      // The indexes come after the statements that create their tables, because creating one first
      // would fail on a table that doesn't exist yet.
      driver.execute(null, "CREATE INDEX idx_logentry_tag ON LogEntry(tag)", 0)
      driver.execute(null, "CREATE INDEX idx_entry_bookmarked ON Entry (bookmarked)", 0)
      driver.execute(null, "CREATE INDEX idx_entry_feedId ON Entry (feedId)", 0)
    }

    // Each block covers one version step and runs when the range from oldVersion to newVersion
    // crosses it. The blocks run in ascending order. For example, an upgrade from 2 to 5 runs the
    // index, Feed-column and LogEntry blocks, but it skips the cacheUri block because 2 <= 1 is
    // false.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ) {
      // This is the upgrade to 2. SQLite accepts a NOT NULL column on an existing table only
      // because a default is given, which also fills rows already in EntryEnclosure.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null,
            "ALTER TABLE EntryEnclosure ADD COLUMN cacheUri TEXT NOT NULL DEFAULT ''", 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "CREATE INDEX idx_entry_bookmarked ON Entry (bookmarked)", 0)
        driver.execute(null, "CREATE INDEX idx_entry_feedId ON Entry (feedId)", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null,
            "ALTER TABLE Feed ADD COLUMN openEntriesInBrowser INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null,
            "ALTER TABLE Feed ADD COLUMN blockedWords TEXT NOT NULL DEFAULT ''", 0)
      }
      // The upgrade to 5 creates LogEntry and its tag index with the same statements that create
      // uses, so for this table a migrated file matches a fresh one.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null,
            """
            |CREATE TABLE LogEntry (
            |  id TEXT PRIMARY KEY,
            |  date TEXT NOT NULL,
            |  tag TEXT NOT NULL,
            |  message TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, "CREATE INDEX idx_logentry_tag ON LogEntry(tag)", 0)
      }
    }
  }
}
