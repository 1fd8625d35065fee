/*
 * Offers two global navigation actions, to the auth and settings destinations, each an
 * argument-free NavDirections holding only an action id.
 */
package co.pelderia.news

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalToAuthFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_authFragment)

        fun actionGlobalToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_settingsFragment)
    }
}
