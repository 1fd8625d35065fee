/*
 * Carries the single required feedId string into the alsavio screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "feedId". Each to-method writes one entry.
 * Each matching from-method reads that entry back and rebuilds an equal instance. Both readers
 * reject a null value, and both reject a missing key, so there is no fallback value.
 */
package alsavio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlsaVioFragmentArgs(
    val feedId: String
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("feedId", this@AlsaVioFragmentArgs.feedId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("feedId", this@AlsaVioFragmentArgs.feedId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlsaVioFragmentArgs {
            // The class loader is set before any read, so values are unparcelled with this class's
            // loader rather than the Bundle's default.
            bundle.setClassLoader(AlsaVioFragmentArgs::class.java.classLoader)
            val __feedId : String?
            if (bundle.containsKey("feedId")) {
                __feedId = bundle.getString("feedId")
                // The key can be present but hold null, for example after putString("feedId",
                // null), and that case fails here too.
                if (__feedId == null) {
                    throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key throws, so every navigation here must supply "feedId", as
                // actionFeedsFragmentToAlsaVioFragment does.
                throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
            }
            return AlsaVioFragmentArgs(__feedId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlsaVioFragmentArgs {
            val __feedId : String?
            if (savedStateHandle.contains("feedId")) {
                // The value is read through the generic get and assigned to a String? variable, so
                // a non-null entry of another type is not checked here.
                __feedId = savedStateHandle["feedId"]
                if (__feedId == null) {
                    throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value")
                }
            } else {
                // The same rule as fromBundle applies: without "feedId" in the handle, no instance
                // can be built.
                throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
            }
            return AlsaVioFragmentArgs(__feedId)
        }
    }
}
