/*
 * Reads entries and feed titles from the local database on the IO dispatcher. The Api is held but
 * not used by the code here.
 */
package entries

import api.Api
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import db.Db
import db.Entry
import db.EntryWithoutContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class EntriesRepo(
    private val api: Api,
    private val db: Db,
) {

    /**
     * Emits the bookmarked entries now and again after every write that touches them.
     */
    fun selectBookmarked(): Flow<List<EntryWithoutContent>> =
        db.entryQueries.selectByBookmarked(true).asFlow().mapToList(Dispatchers.IO)

    /**
     * Null when no entry has this id.
     */
    suspend fun selectById(id: String): Entry? = withContext(Dispatchers.IO) {
        db.entryQueries.selectById(id).executeAsOneOrNull()
    }

    /**
     * Null when the feed row is missing; otherwise its title.
     */
    suspend fun selectFeedTitle(feedId: String): String? = withContext(Dispatchers.IO) {
        db.feedQueries.selectById(feedId).executeAsOneOrNull()?.title
    }
}
