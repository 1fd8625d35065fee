/*
 * Turns a fourteen-column SqlCursor row into a value by reading each column by index and handing
 * all fourteen, in order, to the mapper passed to the constructor.
 */
package co.pelderia.news.app

import com.squareup.sqldelight.db.SqlCursor

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function14

class SelectByReadCursorMapper(private val mapper: Function14<String, String, String, String, String, String, String, String, String, Boolean, Boolean, Boolean, Boolean, String, Any>) :
    Function1<SqlCursor, Any> {
    /**
     * The longs at 9-12 map to true only for 1 and to false for 0 or any other value; a NULL
     * anywhere throws at its !!.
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
            cursor.getLong(9)!! == 1L,
            cursor.getLong(10)!! == 1L,
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!! == 1L,
            cursor.getString(13)!!
        )
}
