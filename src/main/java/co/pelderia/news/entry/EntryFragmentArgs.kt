/*
 * Carries the single entryId navigation argument, stored as a String under the key "entryId", and
 * converts it to and from a Bundle; both directions must keep using the same key.
 */
package co.pelderia.news.entry

import android.os.Bundle
import androidx.navigation.NavArgs

data class EntryFragmentArgs(
    val entryId: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EntryFragmentArgs {
            bundle.setClassLoader(EntryFragmentArgs::class.java.classLoader)
            return EntryFragmentArgs(
                entryId = if (bundle.containsKey("entryId")) {
                    bundle.getString("entryId")
                        ?: throw IllegalArgumentException("Argument \"entryId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"entryId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("entryId", this@EntryFragmentArgs.entryId)
        }
    }

}
