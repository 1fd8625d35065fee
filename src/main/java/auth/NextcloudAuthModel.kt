/*
 * A ViewModel that takes a ConfRepo and a BackgroundSyncScheduler and keeps both.
 */
package auth

import androidx.lifecycle.ViewModel
import conf.ConfRepo
import sync.BackgroundSyncScheduler

class NextcloudAuthModel(
    private val confRepo: ConfRepo,
    private val backgroundSyncScheduler: BackgroundSyncScheduler,
) : ViewModel()
