/*
 * Shows a message dialog titled from a string resource whose OK button only closes it;
 * requireContext throws if the fragment is detached.
 */
package co.pelderia.news.common

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Fragment.showDialog(@StringRes title: Int, message: String) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
