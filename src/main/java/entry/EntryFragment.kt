/*
 * Shows one entry's title and body, loaded through EntryModel by the id in the fragment arguments.
 */
package entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.pelderia.news.R
import co.pelderia.news.common.showDialog
import db.Entry
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntryFragment : Fragment() {

    /**
     * Supplied by Koin's viewModel delegate.
     */
    private val model: EntryModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without arguments.
        val args = EntryFragmentArgs.fromBundle(requireArguments())

        // Tied to the view's lifecycle, so the load is cancelled when the view is destroyed and
        // never writes to a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val entry = model.getEntry(args.entryId)

            // A missing entry only opens the error dialog; the title and body views stay unset.
            if (entry == null) {
                showDialog(R.string.error, getString(R.string.cannot_find_entry_with_id_s, args.entryId))
                return@launch
            }

            view.findViewById<TextView>(R.id.title).text = entry.title
            view.findViewById<TextView>(R.id.summaryView).text = entry.body()
        }
    }

    /**
     * The content when there is some, else the summary. HTML content is shown as styled text.
     */
    private fun Entry.body(): CharSequence {
        // Blank or null content falls back to the summary, and to an empty string when that is
        // null too.
        if (content_text.isNullOrBlank()) {
            return summary ?: ""
        }

        // Any type containing "html", such as "text/html", is parsed in compact mode; any other
        // type is shown verbatim.
        return if (content_type?.contains("html") == true) {
            HtmlCompat.fromHtml(content_text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            content_text
        }
    }
}
