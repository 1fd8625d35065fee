/*
 * Builds the navigation actions that leave the feeds screen. Each pairs a fixed action id with an
 * argument Bundle. Callers get instances only through the companion factories, because the outer
 * class cannot be constructed and the action classes are private.
 */
package feeds

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.pelderia.news.R
import entries.EntriesFilter
import java.io.Serializable

class FeedsFragmentDirections private constructor() {
    private data class ActionFeedsFragmentToFeedEntriesFragment(
        val filter: EntriesFilter?
    ) : NavDirections {
        override val actionId: Int = R.id.action_feedsFragment_to_feedEntriesFragment

        /**
         * This is a getter, so each read of arguments builds a new Bundle from the current field.
         */
        override val arguments: Bundle get() = Bundle().apply {
            // The storage form is chosen at runtime from EntriesFilter's type. A null filter is
            // accepted and stored as null under "filter".
            if (Parcelable::class.java.isAssignableFrom(EntriesFilter::class.java)) {
                this.putParcelable("filter", this@ActionFeedsFragmentToFeedEntriesFragment.filter as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EntriesFilter::class.java)) {
                this.putSerializable("filter", this@ActionFeedsFragmentToFeedEntriesFragment.filter as
                        Serializable?)
            } else {
                // This is reached only when EntriesFilter is neither Parcelable nor Serializable,
                // and then it fails on every read of arguments.
                throw UnsupportedOperationException(EntriesFilter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    private data class ActionFeedsFragmentToAlsaVioFragment(
        val feedId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_feedsFragment_to_alsaVioFragment

        override val arguments: Bundle get() = Bundle().apply {
            // This writes the "feedId" key that AlsaVioFragmentArgs.fromBundle requires on the
            // receiving side.
            putString("feedId", this@ActionFeedsFragmentToAlsaVioFragment.feedId)
        }
    }

    companion object {
        fun actionFeedsFragmentToFeedEntriesFragment(filter: EntriesFilter?): NavDirections =
            ActionFeedsFragmentToFeedEntriesFragment(filter)

        fun actionFeedsFragmentToAlsaVioFragment(feedId: String): NavDirections =
            ActionFeedsFragmentToAlsaVioFragment(feedId)
    }
}
