/*
 * Turns one fourteen-column cursor row into any type T by reading columns 0 to 13 in order and
 * passing them to the supplied mapper.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlCursor

internal class SelectAllCursorMapper<T : Any>(private val mapper: (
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
   * Each !! throws NullPointerException on a null column; columns 9 to 12 become true only for
   * exactly 1, so a stored 2 maps to false.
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
