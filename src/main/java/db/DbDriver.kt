package db

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.sqlite.driver.JdbcSqliteDriver
import java.io.File
import java.util.Properties

/**
 * Opens the database file for Db with sqlite-jdbc, whose SQLite has the fts5 trigram tokenizer
 * that entry_search needs. The schema is created on first open (migrated when older) and its
 * version kept in PRAGMA user_version.
 */
fun openDriver(file: File): SqlDriver {
  file.parentFile?.mkdirs()
  // Registers sqlite-jdbc with DriverManager from this class loader: DriverManager only hands a
  // caller the drivers that its own loader can see (a second Robolectric sandbox is another one).
  Class.forName("org.sqlite.JDBC")
  // A REPLACE fires the delete trigger, which keeps entry_search in step, only with this set.
  val properties = Properties().apply { setProperty("recursive_triggers", "true") }
  val driver = JdbcSqliteDriver("jdbc:sqlite:" + file.path, properties)
  val version = driver.executeQuery(null, "PRAGMA user_version", 0).use {
    it.next()
    it.getLong(0)!!.toInt()
  }
  if (version < Db.Schema.version) {
    object : TransacterImpl(driver) {}.transaction {
      if (version == 0) {
        Db.Schema.create(driver)
      } else {
        Db.Schema.migrate(driver, version, Db.Schema.version)
      }
      // PRAGMA takes no bound parameters; the version is the schema's own number.
      driver.execute(null, "PRAGMA user_version = ${Db.Schema.version}", 0)
    }
  }
  return driver
}
