/*
 * A ViewModel whose one dependency is the FeedsRepo it keeps.
 */
package alsavio

import androidx.lifecycle.ViewModel
import feeds.FeedsRepo

class AlsaVioModel(
    private val feedsRepo: FeedsRepo,
) : ViewModel()
