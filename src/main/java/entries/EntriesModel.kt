/*
 * A ViewModel holding configuration, entries, feeds and sync, declaring nothing else.
 */
package entries

import androidx.lifecycle.ViewModel
import conf.ConfRepo
import feeds.FeedsRepo
import sync.Sync

class EntriesModel(
    private val confRepo: ConfRepo,
    private val entriesRepo: EntriesRepo,
    private val feedsRepo: FeedsRepo,
    private val sync: Sync,
) : ViewModel()
