/*
 * Builds the navigation action from the entry screen to the alsaVio screen, with the required
 * feedId passed in the action's argument Bundle.
 */
package entry

import android.os.Bundle
import androidx.navigation.NavDirections
import co.pelderia.news.R

class EntryFragmentDirections private constructor() {
    private data class ActionEntryFragmentToAlsaVioFragment(
        val feedId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_entryFragment_to_alsaVioFragment
      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("feedId", this.feedId)
          return result
        }
    }

    companion object {
      fun actionEntryFragmentToAlsaVioFragment(feedId: String): NavDirections =
          ActionEntryFragmentToAlsaVioFragment(feedId)
    }
}
