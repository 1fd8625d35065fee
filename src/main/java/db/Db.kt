/*
 * The database entry point, exposing one query interface per group of statements. Schema and
 * invoke delegate to db.app, and invoke needs the Entry and Feed column adapters to convert links
 * and dates.
 */
package db

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import db.app.newInstance
import db.app.schema

public interface Db : Transacter {
  public val confQueries: ConfQueries

  public val entryQueries: EntryQueries

  public val entrySearchQueries: EntrySearchQueries

  public val feedQueries: FeedQueries

  public companion object {
    public val Schema: SqlDriver.Schema
      get() = Db::class.schema

    public operator fun invoke(
      driver: SqlDriver,
      entryAdapter: Entry.Adapter,
      feedAdapter: Feed.Adapter
    ): Db = Db::class.newInstance(driver, entryAdapter, feedAdapter)
  }
}
