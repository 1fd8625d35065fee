/*
 * Defines the app's database handle: a Transacter that exposes one query object per table group.
 * Its companion supplies the schema and builds an instance from a SqlDriver by handing off to
 * extension functions in the app package.
 */
package co.pelderia.news

import co.pelderia.news.app.newInstance
import co.pelderia.news.app.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import db.EntryEnclosureQueries
import db.EntryImageQueries
import db.EntryImagesMetadataQueries
import db.EntryQueries
import db.FeedQueries
import db.LogEntryQueries
import db.LoggedExceptionQueries
import db.PreferenceQueries

public interface Database : Transacter {
  public val entryEnclosureQueries: EntryEnclosureQueries

  public val entryImageQueries: EntryImageQueries

  public val entryImagesMetadataQueries: EntryImagesMetadataQueries

  public val entryQueries: EntryQueries

  public val feedQueries: FeedQueries

  public val logEntryQueries: LogEntryQueries

  public val loggedExceptionQueries: LoggedExceptionQueries

  public val preferenceQueries: PreferenceQueries

  public companion object {
    public val Schema: SqlDriver.Schema
      get() = Database::class.schema

    /**
     * Lets callers write Database(driver); the returned object shares that one driver across all
     * of its query objects.
     */
    public operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)
  }
}
