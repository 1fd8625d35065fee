/*
 * A ViewModel holding the application, configuration, database and background sync scheduler,
 * declaring nothing else.
 */
package settings

import android.app.Application
import androidx.lifecycle.ViewModel
import conf.ConfRepo
import db.Db
import sync.BackgroundSyncScheduler

class SettingsModel(
    private val app: Application,
    private val confRepo: ConfRepo,
    private val db: Db,
    private val backgroundSyncScheduler: BackgroundSyncScheduler,
) : ViewModel()
