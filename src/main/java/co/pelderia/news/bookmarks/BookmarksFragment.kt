/*
 * Shows the bookmarked entries in a list and handles taps on its items. When the view is resumed,
 * showBookmarks connects the RecyclerView to the shared adapter. It then collects the model's
 * bookmark flow and updates the progress bar, the empty label and the list on each emission. The
 * adapter's callback either navigates to an entry or asks the model to download or open an
 * enclosure, and it shows any failure in an error dialog.
 */
package co.pelderia.news.bookmarks

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.pelderia.news.R
import co.pelderia.news.common.showDialog
import co.pelderia.news.entries.EntriesAdapter
import co.pelderia.news.entries.EntriesAdapterCallback
import co.pelderia.news.entries.EntriesAdapterDecoration
import co.pelderia.news.entries.EntriesAdapterItem
import co.pelderia.news.entriesenclosures.openCachedEnclosure
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class BookmarksFragment : Fragment() {

    /**
     * Koin resolves this lazily on first use, which happens only in the adapter callbacks and in
     * showBookmarks.
     */
    internal val model: BookmarksFragmentModel by viewModel()

    /**
     * This is created with the fragment rather than with its view, so a recreated view reuses the
     * same adapter; its callbacks launch work in the fragment's lifecycleScope.
     */
    internal val adapter = EntriesAdapter(
        scope = lifecycleScope,
        callback = object : EntriesAdapterCallback {

            override fun onItemClick(item: EntriesAdapterItem) {
                // Only the entry id is passed, and the action carries it as the string argument
                // entryId.
                val action = BookmarksFragmentDirections.actionBookmarksFragmentToEntryFragment(item.id)
                findNavController().navigate(action)
            }

            override fun onDownloadPodcastClick(item: EntriesAdapterItem) {
                // The download waits until the fragment is resumed and suspends while it is not.
                // Any exception is logged and shown in an error dialog, which has empty text when
                // the exception has no message.
                lifecycleScope.launchWhenResumed {
                    try {
                        model.downloadEnclosure(item.id)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        showDialog(R.string.error, e.message ?: "")
                    }
                }
            }

            override fun onPlayPodcastClick(item: EntriesAdapterItem) {
                // Unlike the download, this starts right away. If getEntry returns null, the !!
                // throws a NullPointerException, and the catch below turns it into an error
                // dialog.
                lifecycleScope.launch {
                    try {
                        openCachedEnclosure(requireContext(), model.getEntry(item.id)!!)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        showDialog(R.string.error, e.message ?: "")
                    }
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bookmarks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is paused whenever the fragment is not resumed, and ends with this view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            showBookmarks()
        }
    }

    internal suspend fun showBookmarks() {
        // The progress bar stays visible until the flow first emits.
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE

        // The list is set up here rather than in onCreateView, so it happens only when the view
        // first reaches the resumed state.
        requireView().findViewById<RecyclerView>(R.id.listView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BookmarksFragment.context)
            adapter = this@BookmarksFragment.adapter
            addItemDecoration(EntriesAdapterDecoration(this@BookmarksFragment.resources.getDimensionPixelSize(R.dimen.entries_cards_gap)))
        }

        // The width of the default display in pixels is given to the adapter before any list is
        // submitted.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        adapter.setScreenWidth(displayMetrics.widthPixels)

        // This suspends for as long as the flow keeps emitting. An empty list hides the progress
        // bar, shows the empty label and submits the empty list, while a non-empty list also hides
        // the label.
        model.getBookmarks().collect {
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.empty).visibility = if (it.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            adapter.submitList(it)
        }
    }
}
