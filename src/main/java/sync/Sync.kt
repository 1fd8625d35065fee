/*
 * Holds configuration, feeds and entries repositories, declaring nothing else.
 */
package sync

import conf.ConfRepo
import entries.EntriesRepo
import feeds.FeedsRepo

class Sync(
    private val confRepo: ConfRepo,
    private val feedsRepo: FeedsRepo,
    private val entriesRepo: EntriesRepo,
)
