/*
 * Carries an optional url string into the feeds screen under the key "url" and converts it to and
 * from a Bundle or a SavedStateHandle. Unlike feedId, a missing key is allowed and falls back to
 * the same empty default the constructor declares.
 */
package feeds

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedsFragmentArgs(
    val url: String = ""
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("url", this@FeedsFragmentArgs.url)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("url", this@FeedsFragmentArgs.url)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedsFragmentArgs {
            bundle.setClassLoader(FeedsFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                // A present key must hold a non-null value; only an absent key gets the default.
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An empty Bundle gives FeedsFragmentArgs(url = ""), the same as the no-argument
                // constructor.
                __url = ""
            }
            return FeedsFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedsFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                // This mirrors fromBundle, so both sources agree on the empty default.
                __url = ""
            }
            return FeedsFragmentArgs(__url)
        }
    }
}
