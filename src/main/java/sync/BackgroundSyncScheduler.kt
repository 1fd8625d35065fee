/*
 * Holds configuration and a Context, declaring nothing else.
 */
package sync

import android.content.Context
import conf.ConfRepo

class BackgroundSyncScheduler(
    private val confRepo: ConfRepo,
    private val context: Context,
)
