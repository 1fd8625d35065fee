/*
 * Builds the argument-free navigation actions leading out of the auth screen, with the global
 * action to that screen delegated to the graph-wide directions.
 */
package co.pelderia.news.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.pelderia.news.NavGraphDirections
import co.pelderia.news.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class AuthFragmentDirections private constructor() {
  public companion object {
    public fun actionAuthFragmentToNewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authFragment_to_newsFragment)

    public fun actionAuthFragmentToDirectAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authFragment_to_directAuthFragment)

    /**
     * Reuses the global graph action rather than a local action id.
     */
    public fun actionGlobalToAuthFragment(): NavDirections =
        NavGraphDirections.actionGlobalToAuthFragment()
  }
}
