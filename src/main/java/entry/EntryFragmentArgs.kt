/*
 * Converts one required string, entryId, between a typed value and either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write it under the key "entryId", and
 * fromBundle and fromSavedStateHandle read it back under that key, so all four must use the same
 * key string. Both factories throw IllegalArgumentException when the key is absent or holds null.
 */
package entry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EntryFragmentArgs(
    val entryId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("entryId", this.entryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("entryId", this.entryId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EntryFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = EntryFragmentArgs::class.java.classLoader
            val __entryId: String
            // A missing key and a key holding null fail with different messages.
            if (bundle.containsKey("entryId")) {
                __entryId = bundle.getString("entryId")
                    ?: throw IllegalArgumentException("Argument \"entryId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"entryId\" is missing and does not have an android:defaultValue")
            }
            return EntryFragmentArgs(__entryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EntryFragmentArgs {
            val __entryId: String?
            if (savedStateHandle.contains("entryId")) {
                __entryId = savedStateHandle.get<String?>("entryId")
                if (__entryId == null) {
                    throw IllegalArgumentException("Argument \"entryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryId\" is missing and does not have an android:defaultValue")
            }
            return EntryFragmentArgs(__entryId)
        }
    }
}
