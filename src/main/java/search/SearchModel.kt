/*
 * A ViewModel holding configuration, entries and sync, declaring nothing else.
 */
package search

import androidx.lifecycle.ViewModel
import conf.ConfRepo
import entries.EntriesRepo
import sync.Sync

class SearchModel(
    private val confRepo: ConfRepo,
    private val entriesRepo: EntriesRepo,
    private val sync: Sync,
) : ViewModel()
