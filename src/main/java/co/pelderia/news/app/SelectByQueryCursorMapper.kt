/*
 * Maps a fifteen-column SqlCursor row to T. Columns 0 to 9 are read as strings, 10 to 13 as flags
 * and 14 as a string, all handed in order to the wrapped mapper.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlCursor

internal class SelectByQueryCursorMapper<out T : Any>(
  private val mapper: (
    String,
    String,
    String,
    String,
    String,
    String,
    String,
    String,
    String,
    String,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    String
  ) -> T) : (SqlCursor) -> T {
  /**
   * A flag is true only when its long equals 1, so 0 maps to false. A null in any column throws
   * through !!.
   */
  override fun invoke(cursor: SqlCursor) = mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14)!!
  )
}
