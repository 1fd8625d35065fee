/*
 * A ViewModel holding configuration and feeds, declaring nothing else.
 */
package feeds

import androidx.lifecycle.ViewModel
import conf.ConfRepo

class FeedsModel(
    private val confRepo: ConfRepo,
    private val feedsRepo: FeedsRepo,
) : ViewModel()
