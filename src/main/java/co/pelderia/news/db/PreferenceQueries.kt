/*
 * Declares SQLDelight queries over key/value preference rows; each select has one form that takes
 * a mapper and one that returns Preference.
 */
package co.pelderia.news.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PreferenceQueries : Transacter {
    /**
     * The mapper turns each row's key and value into the emitted T.
     */
    fun <T : Any> selectAll(mapper: (key: String, value: String) -> T): Query<T>

    fun selectAll(): Query<Preference>

    fun <T : Any> selectByKey(key: String, mapper: (key: String, value: String) -> T): Query<T>

    fun selectByKey(key: String): Query<Preference>

    fun selectCount(): Query<Long>

    fun insertOrReplace(preference: Preference)

    fun deleteAll()
}
