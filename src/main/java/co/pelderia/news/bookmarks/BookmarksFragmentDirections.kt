/*
 * Builds the navigation actions used from the bookmarks screen. One is a local action to the entry
 * screen that carries an entry id, and the other is a global auth action taken from
 * NavGraphDirections. Only the companion factories create them.
 */
package co.pelderia.news.bookmarks

import android.os.Bundle
import androidx.navigation.NavDirections
import co.pelderia.news.NavGraphDirections
import co.pelderia.news.R

class BookmarksFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with the same entryId are equal.
   */
  private data class ActionBookmarksFragmentToEntryFragment(
    val entryId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookmarksFragment_to_entryFragment

    /**
     * Each read builds a new Bundle with the id stored under the key entryId.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("entryId", this@ActionBookmarksFragmentToEntryFragment.entryId)
      }
  }

  companion object {
    fun actionBookmarksFragmentToEntryFragment(entryId: String): NavDirections =
        ActionBookmarksFragmentToEntryFragment(entryId)

    fun actionGlobalToAuthFragment(): NavDirections = NavGraphDirections.actionGlobalToAuthFragment()
  }
}
