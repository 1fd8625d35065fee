/*
 * Implements the generated Database on SQLDelight: one DatabaseImpl instance extends
 * TransacterImpl and hands itself and the same driver to every query object, so all of them share
 * one connection and one transacter. Schema reports version 2 and holds the DDL. create builds
 * every table, the view and the log index for a new file. migrate, when crossing from version 1 or
 * lower to above 1, runs that same set of statements in the same order. The two KClass<Database>
 * extensions are the only way outside this file to reach Schema and to construct the private
 * DatabaseImpl.
 */
package db.app

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import db.Database
import db.Entry
import kotlin.reflect.KClass

/**
 * Returns the singleton Schema object so callers can set up the driver through Database::class
 * without seeing the private DatabaseImpl.
 */
internal val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

/**
 * Constructs the database on the given driver and keeps the supplied Entry.Adapter on the
 * instance.
 */
internal fun KClass<Database>.newInstance(driver: SqlDriver, EntryAdapter: Entry.Adapter):
    Database = DatabaseImpl(driver, EntryAdapter)

/**
 * The query properties below are created eagerly in the constructor, each given this instance as
 * transacter and the shared driver. EntryAdapter is internal, so code elsewhere in the module that
 * holds this instance can read it.
 */
private class DatabaseImpl(
  driver: SqlDriver,
  internal val EntryAdapter: Entry.Adapter
) : TransacterImpl(driver), Database {
  override val confQueries: ConfQueriesImpl = ConfQueriesImpl(this, driver)

  override val entryQueries: EntryQueriesImpl = EntryQueriesImpl(this, driver)

  override val entryEnclosureQueries: EntryEnclosureQueriesImpl = EntryEnclosureQueriesImpl(this,
      driver)

  override val entryImageQueries: EntryImageQueriesImpl = EntryImageQueriesImpl(this, driver)

  override val entryImagesMetadataQueries: EntryImagesMetadataQueriesImpl =
      EntryImagesMetadataQueriesImpl(this, driver)

  override val feedQueries: FeedQueriesImpl = FeedQueriesImpl(this, driver)

  override val logQueries: LogQueriesImpl = LogQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    // A stored database at a lower version leads to migrate being called with that version and 2,
    // so this number and the migrate conditions must change together.
    public override val version: Int
      get() = 2

    // Each execute passes a null identifier and zero parameters, so no statement is cached and no
    // arguments are bound. Order matters: the EntryWithoutSummary view reads from Entry and must
    // follow it, and idx_log_date must follow Log.
    public override fun create(driver: SqlDriver): Unit {
      // entryId is the primary key, so an entry has at most one enclosure row; downloadPercent may
      // be null.
      driver.execute(null, """
          |CREATE TABLE EntryEnclosure (
          |  entryId TEXT PRIMARY KEY NOT NULL,
          |  downloadPercent INTEGER,
          |  cacheUri TEXT NOT NULL DEFAULT ''
          |)
          """.trimMargin(), 0)
      // read and bookmarked are stored as INTEGER, each paired with its own Synced column.
      driver.execute(null, """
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
          |  read INTEGER NOT NULL,
          |  readSynced INTEGER NOT NULL,
          |
          |  bookmarked INTEGER NOT NULL,
          |  bookmarkedSynced INTEGER NOT NULL,
          |
          |  guidHash TEXT NOT NULL,
          |  commentsUrl TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Selects every Entry column except content, so readers of the view never load that column.
      driver.execute(null, """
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
          |
          |  read,
          |  readSynced,
          |
          |  bookmarked,
          |  bookmarkedSynced,
          |
          |  guidHash,
          |  commentsUrl
          |FROM Entry
          """.trimMargin(), 0)
      // entryId is not unique here, so one entry can own many image rows, each with a required
      // width and height.
      driver.execute(null, """
          |CREATE TABLE EntryImage (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  entryId TEXT NOT NULL,
          |  url TEXT NOT NULL,
          |  width INTEGER NOT NULL,
          |  height INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // One row per entry, keyed by entryId; previewImageId is the only nullable column.
      driver.execute(null, """
          |CREATE TABLE EntryImagesMetadata (
          |  entryId TEXT NOT NULL PRIMARY KEY,
          |  previewImageProcessingStatus TEXT NOT NULL,
          |  previewImageId TEXT,
          |  summaryImagesProcessingStatus TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // showPreviewImages is nullable per feed, while the Conf column of the same name is NOT NULL
      // DEFAULT 1.
      driver.execute(null, """
          |CREATE TABLE Feed (
          |  id TEXT PRIMARY KEY NOT NULL,
          |  title TEXT NOT NULL,
          |  selfLink TEXT NOT NULL,
          |  alternateLink TEXT NOT NULL,
          |  openEntriesInBrowser INTEGER NOT NULL DEFAULT 0,
          |  blockedWords TEXT NOT NULL DEFAULT '',
          |  showPreviewImages INTEGER
          |)
          """.trimMargin(), 0)
      // In SQLite an INTEGER PRIMARY KEY aliases the rowid, so inserting a null id assigns the
      // next row number.
      driver.execute(null, """
          |CREATE TABLE Log (
          |  id INTEGER PRIMARY KEY,
          |  date TEXT NOT NULL,
          |  level INTEGER NOT NULL,
          |  tag TEXT NOT NULL,
          |  message TEXT NOT NULL,
          |  stackTrace TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Indexes Log.date so filtering or ordering logs by date can use the index instead of
      // scanning every row.
      driver.execute(null, "CREATE INDEX idx_log_date ON Log(date)", 0)
      // Every column except id has a default, so inserting just an id yields a complete settings
      // row. The interval default works out as 10800000 ms / 1000 = 10800 s / 3600 = 3 hours.
      driver.execute(null, """
          |CREATE TABLE Conf (
          |  id INTEGER PRIMARY KEY,
          |  authType TEXT NOT NULL DEFAULT "",
          |  nextcloudServerUrl TEXT NOT NULL DEFAULT "",
          |  nextcloudServerTrustSelfSignedCerts INTEGER NOT NULL DEFAULT 0,
          |  nextcloudServerUsername TEXT NOT NULL DEFAULT "",
          |  nextcloudServerPassword TEXT NOT NULL DEFAULT "",
          |  minifluxServerUrl TEXT NOT NULL DEFAULT "",
          |  minifluxServerTrustSelfSignedCerts INTEGER NOT NULL DEFAULT 0,
          |  minifluxServerUsername TEXT NOT NULL DEFAULT "",
          |  minifluxServerPassword TEXT NOT NULL DEFAULT "",
          |  initialSyncCompleted INTEGER NOT NULL DEFAULT 0,
          |  lastEntriesSyncDateTime TEXT NOT NULL DEFAULT "",
          |  showReadEntries INTEGER NOT NULL DEFAULT 0,
          |  sortOrder TEXT NOT NULL DEFAULT 'descending',
          |  showPreviewImages INTEGER NOT NULL DEFAULT 1,
          |  cropPreviewImages INTEGER NOT NULL DEFAULT 1,
          |  markScrolledEntriesAsRead INTEGER NOT NULL DEFAULT 0,
          |  syncOnStartup INTEGER NOT NULL DEFAULT 1,
          |  syncInBackground INTEGER NOT NULL DEFAULT 1,
          |  backgroundSyncIntervalMillis INTEGER NOT NULL DEFAULT 10800000
          |)
          """.trimMargin(), 0)
    }

    // Holds a single step. For oldVersion 1 and newVersion 2 the condition is true and the block
    // runs; for oldVersion 2 and any newVersion it is false and nothing is executed.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // The statements below match create one for one, in the same order, so both paths end with
      // the same tables.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE EntryEnclosure (
            |  entryId TEXT PRIMARY KEY NOT NULL,
            |  downloadPercent INTEGER,
            |  cacheUri TEXT NOT NULL DEFAULT ''
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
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
            |  read INTEGER NOT NULL,
            |  readSynced INTEGER NOT NULL,
            |
            |  bookmarked INTEGER NOT NULL,
            |  bookmarkedSynced INTEGER NOT NULL,
            |
            |  guidHash TEXT NOT NULL,
            |  commentsUrl TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // As in create, this view must come after the Entry table it reads from.
        driver.execute(null, """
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
            |
            |  read,
            |  readSynced,
            |
            |  bookmarked,
            |  bookmarkedSynced,
            |
            |  guidHash,
            |  commentsUrl
            |FROM Entry
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE EntryImage (
            |  id TEXT NOT NULL PRIMARY KEY,
            |  entryId TEXT NOT NULL,
            |  url TEXT NOT NULL,
            |  width INTEGER NOT NULL,
            |  height INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE EntryImagesMetadata (
            |  entryId TEXT NOT NULL PRIMARY KEY,
            |  previewImageProcessingStatus TEXT NOT NULL,
            |  previewImageId TEXT,
            |  summaryImagesProcessingStatus TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Feed (
            |  id TEXT PRIMARY KEY NOT NULL,
            |  title TEXT NOT NULL,
            |  selfLink TEXT NOT NULL,
            |  alternateLink TEXT NOT NULL,
            |  openEntriesInBrowser INTEGER NOT NULL DEFAULT 0,
            |  blockedWords TEXT NOT NULL DEFAULT '',
            |  showPreviewImages INTEGER
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Log (
            |  id INTEGER PRIMARY KEY,
            |  date TEXT NOT NULL,
            |  level INTEGER NOT NULL,
            |  tag TEXT NOT NULL,
            |  message TEXT NOT NULL,
            |  stackTrace TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // Must come after the Log table above, as it indexes that table's date column.
        driver.execute(null, "CREATE INDEX idx_log_date ON Log(date)", 0)
        // Same column list and defaults as the Conf table in create, including the 10800000 ms
        // interval.
        driver.execute(null, """
            |CREATE TABLE Conf (
            |  id INTEGER PRIMARY KEY,
            |  authType TEXT NOT NULL DEFAULT "",
            |  nextcloudServerUrl TEXT NOT NULL DEFAULT "",
            |  nextcloudServerTrustSelfSignedCerts INTEGER NOT NULL DEFAULT 0,
            |  nextcloudServerUsername TEXT NOT NULL DEFAULT "",
            |  nextcloudServerPassword TEXT NOT NULL DEFAULT "",
            |  minifluxServerUrl TEXT NOT NULL DEFAULT "",
            |  minifluxServerTrustSelfSignedCerts INTEGER NOT NULL DEFAULT 0,
            |  minifluxServerUsername TEXT NOT NULL DEFAULT "",
            |  minifluxServerPassword TEXT NOT NULL DEFAULT "",
            |  initialSyncCompleted INTEGER NOT NULL DEFAULT 0,
            |  lastEntriesSyncDateTime TEXT NOT NULL DEFAULT "",
            |  showReadEntries INTEGER NOT NULL DEFAULT 0,
            |  sortOrder TEXT NOT NULL DEFAULT 'descending',
            |  showPreviewImages INTEGER NOT NULL DEFAULT 1,
            |  cropPreviewImages INTEGER NOT NULL DEFAULT 1,
            |  markScrolledEntriesAsRead INTEGER NOT NULL DEFAULT 0,
            |  syncOnStartup INTEGER NOT NULL DEFAULT 1,
            |  syncInBackground INTEGER NOT NULL DEFAULT 1,
            |  backgroundSyncIntervalMillis INTEGER NOT NULL DEFAULT 10800000
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
