/*
 * Extension entry points on Db's class: one returns DbImpl.Schema, and the other builds a DbImpl
 * from a driver and both adapters.
 */
@file:JvmName("DbImplKt")

package db.app

import com.squareup.sqldelight.db.SqlDriver

import db.Db
import db.Entry
import db.Feed

import kotlin.reflect.KClass

internal val KClass<Db>.schema: SqlDriver.Schema
  get() = DbImpl.Schema

internal fun KClass<Db>.newInstance(
  driver: SqlDriver,
  EntryAdapter: Entry.Adapter,
  FeedAdapter: Feed.Adapter
): Db = DbImpl(driver, EntryAdapter, FeedAdapter)
