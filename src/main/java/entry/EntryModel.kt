/*
 * A ViewModel holding several repositories and services, of which only entry lookup is used here.
 */
package entry

import android.app.Application
import androidx.lifecycle.ViewModel
import conf.ConfRepo
import db.Entry
import enclosures.EnclosuresRepo
import entries.EntriesRepo
import feeds.FeedsRepo
import sync.Sync

class EntryModel(
    private val app: Application,
    private val enclosuresRepo: EnclosuresRepo,
    private val entriesRepo: EntriesRepo,
    private val feedsRepo: FeedsRepo,
    private val sync: Sync,
    private val confRepo: ConfRepo,
) : ViewModel() {

    /**
     * Delegates to EntriesRepo, which reads on the IO dispatcher.
     */
    suspend fun getEntry(id: String): Entry? = entriesRepo.selectById(id)
}
