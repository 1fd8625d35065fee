/*
 * Shows EntriesAdapterItem rows in a RecyclerView and forwards taps on a row, its download button
 * and its play button to the EntriesAdapterCallback. Lists handed to this ListAdapter are diffed
 * by DiffCallback, which matches rows by id and redraws them when any field differs.
 */
package co.pelderia.news.entries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.pelderia.news.R
import co.pelderia.news.databinding.ListItemEntryBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope

class EntriesAdapter(
    private val scope: CoroutineScope,
    private val callback: EntriesAdapterCallback,
) : ListAdapter<EntriesAdapterItem, EntriesAdapter.ViewHolder>(DiffCallback()) {

    private var screenWidth = 0

    fun setScreenWidth(px: Int) {
        screenWidth = px
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemEntryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind because holders are recycled: the image views and
         * supporting text always hide, and for a podcast exactly one button shows, download before
         * the enclosure is downloaded and play after; a non-podcast shows neither.
         */
        fun bind(item: EntriesAdapterItem) = with(binding) {
            imageView.isVisible = false
            imageProgress.isVisible = false

            primaryText.text = item.title
            secondaryText.text = item.subtitle
            supportingText.isVisible = false

            val download = root.findViewById<MaterialButton>(R.id.download)
            val play = root.findViewById<MaterialButton>(R.id.play)
            download.isVisible = item.podcast && !item.podcastDownloaded
            play.isVisible = item.podcast && item.podcastDownloaded

            // Set on each bind so a recycled holder reports its current item rather than the one
            // it showed before.
            root.setOnClickListener { callback.onItemClick(item) }
            download.setOnClickListener { callback.onDownloadPodcastClick(item) }
            play.setOnClickListener { callback.onPlayPodcastClick(item) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<EntriesAdapterItem>() {

        /**
         * Same id means same row, so DiffUtil updates it in place instead of removing and
         * inserting it.
         */
        override fun areItemsTheSame(oldItem: EntriesAdapterItem, newItem: EntriesAdapterItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EntriesAdapterItem, newItem: EntriesAdapterItem): Boolean {
            return oldItem == newItem
        }
    }
}
