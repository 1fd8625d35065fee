package entries

import java.io.Serializable

/**
 * Which entries a list shows. The feeds screen hands one to the feed entries screen through a
 * Bundle, hence Serializable.
 */
sealed class EntriesFilter : Serializable {

    data class BelongToFeed(val feedId: String) : EntriesFilter()
}
