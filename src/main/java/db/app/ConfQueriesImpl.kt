/*
 * Reads, adds and clears rows of the conf settings table through SQLDelight. The generic select
 * runs SELECT * and hands each row's 22 columns to a mapper the caller supplies, turning INTEGER
 * flags into Booleans. The no-argument select uses it to build Conf objects. insert and delete run
 * statements directly on the driver and then notify the Query objects kept in the select list, so
 * anything observing a select query re-runs it. That list is the only state that reads and writes
 * share.
 */
package db.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import db.Conf
import db.ConfQueries

/**
 * Writes reach the listener list through database.confQueries rather than through this, so
 * notifications land on the instance that DbImpl owns.
 */
internal class ConfQueriesImpl(
  private val database: DbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ConfQueries {
  /**
   * This list is passed to every Query built by select(mapper), and insert and delete notify the
   * queries registered here. The copy-on-write list lets notification iterate while queries
   * register or unregister.
   */
  internal val select: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indexes 0 to 21 follow the column order of CREATE TABLE conf, so reordering the columns
   * there breaks this mapping. Each flag becomes true only when the stored value is exactly 1: 0
   * reads as false, and so would 2. Index 18 stays a Long. The !! calls throw if a column is null,
   * which the NOT NULL constraints rule out.
   */
  public override fun <T : Any> select(mapper: (
    backend: String,
    miniflux_server_url: String,
    miniflux_server_trust_self_signed_certs: Boolean,
    miniflux_server_username: String,
    miniflux_server_password: String,
    nextcloud_server_url: String,
    nextcloud_server_trust_self_signed_certs: Boolean,
    nextcloud_server_username: String,
    nextcloud_server_password: String,
    initial_sync_completed: Boolean,
    last_entries_sync_datetime: String,
    show_read_entries: Boolean,
    sort_order: String,
    show_preview_images: Boolean,
    crop_preview_images: Boolean,
    mark_scrolled_entries_as_read: Boolean,
    sync_on_startup: Boolean,
    sync_in_background: Boolean,
    background_sync_interval_millis: Long,
    use_built_in_browser: Boolean,
    show_preview_text: Boolean,
    synced_on_startup: Boolean
  ) -> T): Query<T> = Query(-2_118_829_590, select, driver, "Conf.sq", "select", """
  |SELECT *
  |FROM conf
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getLong(11)!! == 1L,
      cursor.getString(12)!!,
      cursor.getLong(13)!! == 1L,
      cursor.getLong(14)!! == 1L,
      cursor.getLong(15)!! == 1L,
      cursor.getLong(16)!! == 1L,
      cursor.getLong(17)!! == 1L,
      cursor.getLong(18)!!,
      cursor.getLong(19)!! == 1L,
      cursor.getLong(20)!! == 1L,
      cursor.getLong(21)!! == 1L
    )
  }

  /**
   * Passes the mapper's arguments to Conf by position, so their order must match Conf's
   * constructor parameters.
   */
  public override fun select(): Query<Conf> = select { backend, miniflux_server_url,
      miniflux_server_trust_self_signed_certs, miniflux_server_username, miniflux_server_password,
      nextcloud_server_url, nextcloud_server_trust_self_signed_certs, nextcloud_server_username,
      nextcloud_server_password, initial_sync_completed, last_entries_sync_datetime,
      show_read_entries, sort_order, show_preview_images, crop_preview_images,
      mark_scrolled_entries_as_read, sync_on_startup, sync_in_background,
      background_sync_interval_millis, use_built_in_browser, show_preview_text,
      synced_on_startup ->
    Conf(
      backend,
      miniflux_server_url,
      miniflux_server_trust_self_signed_certs,
      miniflux_server_username,
      miniflux_server_password,
      nextcloud_server_url,
      nextcloud_server_trust_self_signed_certs,
      nextcloud_server_username,
      nextcloud_server_password,
      initial_sync_completed,
      last_entries_sync_datetime,
      show_read_entries,
      sort_order,
      show_preview_images,
      crop_preview_images,
      mark_scrolled_entries_as_read,
      sync_on_startup,
      sync_in_background,
      background_sync_interval_millis,
      use_built_in_browser,
      show_preview_text,
      synced_on_startup
    )
  }

  /**
   * Adds a row without touching existing ones. conf has no key or unique constraint, so repeated
   * inserts leave several rows, and select returns them all.
   */
  public override fun insert(conf: Conf) {
    // The trailing 22 is the number of placeholders and must match the VALUES list.
    driver.execute(1_898_366_887, """
        |INSERT
        |INTO conf (
        |    backend,
        |    miniflux_server_url,
        |    miniflux_server_trust_self_signed_certs,
        |    miniflux_server_username,
        |    miniflux_server_password,
        |    nextcloud_server_url,
        |    nextcloud_server_trust_self_signed_certs,
        |    nextcloud_server_username,
        |    nextcloud_server_password,
        |    initial_sync_completed,
        |    last_entries_sync_datetime,
        |    show_read_entries,
        |    sort_order,
        |    show_preview_images,
        |    crop_preview_images,
        |    mark_scrolled_entries_as_read,
        |    sync_on_startup,
        |    sync_in_background,
        |    background_sync_interval_millis,
        |    use_built_in_browser,
        |    show_preview_text,
        |    synced_on_startup
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 22) {
      // Binding indexes start at 1, one above the cursor indexes that select reads back.
      bindString(1, conf.backend)
      bindString(2, conf.miniflux_server_url)
      // Flags are stored as 1 or 0 to match select's comparison with 1L. For example, true is
      // stored as 1 and reads back as true.
      bindLong(3, if (conf.miniflux_server_trust_self_signed_certs) 1L else 0L)
      bindString(4, conf.miniflux_server_username)
      bindString(5, conf.miniflux_server_password)
      bindString(6, conf.nextcloud_server_url)
      bindLong(7, if (conf.nextcloud_server_trust_self_signed_certs) 1L else 0L)
      bindString(8, conf.nextcloud_server_username)
      bindString(9, conf.nextcloud_server_password)
      bindLong(10, if (conf.initial_sync_completed) 1L else 0L)
      bindString(11, conf.last_entries_sync_datetime)
      bindLong(12, if (conf.show_read_entries) 1L else 0L)
      bindString(13, conf.sort_order)
      bindLong(14, if (conf.show_preview_images) 1L else 0L)
      bindLong(15, if (conf.crop_preview_images) 1L else 0L)
      bindLong(16, if (conf.mark_scrolled_entries_as_read) 1L else 0L)
      bindLong(17, if (conf.sync_on_startup) 1L else 0L)
      bindLong(18, if (conf.sync_in_background) 1L else 0L)
      bindLong(19, conf.background_sync_interval_millis)
      bindLong(20, if (conf.use_built_in_browser) 1L else 0L)
      bindLong(21, if (conf.show_preview_text) 1L else 0L)
      bindLong(22, if (conf.synced_on_startup) 1L else 0L)
    }
    // Runs only after the statement completes, so the queries notified here re-read the table with
    // the new row.
    notifyQueries(1_898_366_887) { database.confQueries.select }
  }

  /**
   * Removes every row, because the statement has no WHERE clause. It binds no parameters, and the
   * select queries are notified afterwards, as in insert.
   */
  public override fun delete() {
    driver.execute(1_746_700_953, """
        |DELETE
        |FROM conf
        """.trimMargin(), 0)
    notifyQueries(1_746_700_953) { database.confQueries.select }
  }
}
