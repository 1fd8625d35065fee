/*
 * Reads one SqlCursor row as fifteen columns by index and forwards them, in the same order, to the
 * fifteen-argument mapper held from the constructor.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlCursor

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function15

class SelectByQueryAndFeedIdCursorMapper(private val mapper: Function15<String, String, String, String, String, String, String, String, String, String, Boolean, Boolean, Boolean, Boolean, String, Any>) :
    Function1<SqlCursor, Any> {
    /**
     * Indices 10-13 are read as longs and compared with 1L, giving true only for the value 1; a
     * NULL in any of the fifteen columns throws at its !!.
     */
    override operator fun invoke(cursor: SqlCursor): Any =
        mapper(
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
