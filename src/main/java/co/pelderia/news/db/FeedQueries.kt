/*
 * Declares insert, select, count and delete operations on Feed rows, with Transacter letting
 * callers group several calls in one transaction.
 */
package co.pelderia.news.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface FeedQueries : Transacter {
    fun insertOrReplace(feed: Feed)
    /**
     * Mapper overloads let callers build their own type from the four columns instead of Feed.
     */
    fun <T : Any> selectAll(mapper: (id: String, title: String, selfLink: String, alternateLink: String) -> T): Query<T>
    fun selectAll(): Query<Feed>
    fun <T : Any> selectById(id: String, mapper: (id: String, title: String, selfLink: String, alternateLink: String) -> T): Query<T>
    fun selectById(id: String): Query<Feed>
    fun deleteAll()
    /**
     * The count comes back as a Query, so it must be executed to read the number.
     */
    fun selectCount(): Query<Long>
    fun deleteById(id: String)
}
