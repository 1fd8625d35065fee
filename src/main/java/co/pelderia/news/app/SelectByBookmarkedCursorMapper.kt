/*
 * Builds a T from a cursor row by reading fourteen columns positionally and handing them to the
 * caller's mapper function, with the same layout as SelectAllCursorMapper.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlCursor

internal class SelectByBookmarkedCursorMapper<T : Any>(private val mapper: (
  id: String,
  feedId: String,
  title: String,
  link: String,
  published: String,
  updated: String,
  authorName: String,
  enclosureLink: String,
  enclosureLinkType: String,
  opened: Boolean,
  openedSynced: Boolean,
  bookmarked: Boolean,
  bookmarkedSynced: Boolean,
  guidHash: String
) -> T) : (SqlCursor) -> T {
  /**
   * Strings come from columns 0 to 8 and 13, flags from Longs 9 to 12 compared with 1L; any null
   * column fails on its !! assertion.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    cursor.getString(3)!!,
    cursor.getString(4)!!,
    cursor.getString(5)!!,
    cursor.getString(6)!!,
    cursor.getString(7)!!,
    cursor.getString(8)!!,
    cursor.getLong(9)!! == 1L,
    cursor.getLong(10)!! == 1L,
    cursor.getLong(11)!! == 1L,
    cursor.getLong(12)!! == 1L,
    cursor.getString(13)!!
  )
}
