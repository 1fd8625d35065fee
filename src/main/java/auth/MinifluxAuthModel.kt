/*
 * A ViewModel constructed with a ConfRepo and a BackgroundSyncScheduler, both kept private.
 */
package auth

import androidx.lifecycle.ViewModel
import conf.ConfRepo
import sync.BackgroundSyncScheduler

class MinifluxAuthModel(
    private val confRepo: ConfRepo,
    private val backgroundSyncScheduler: BackgroundSyncScheduler,
) : ViewModel()
