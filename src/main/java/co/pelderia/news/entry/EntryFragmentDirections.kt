/*
 * Gives the entry screen the global auth navigation action; instances cannot be created.
 */
package co.pelderia.news.entry

import androidx.navigation.NavDirections
import co.pelderia.news.NavGraphDirections

class EntryFragmentDirections private constructor() {

    companion object {
        fun actionGlobalToAuthFragment(): NavDirections =
            NavGraphDirections.actionGlobalToAuthFragment()
    }

}
