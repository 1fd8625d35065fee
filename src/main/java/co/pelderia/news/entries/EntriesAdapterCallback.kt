/*
 * Receives the taps EntriesAdapter forwards: on a row, on its download button and on its play
 * button.
 */
package co.pelderia.news.entries

interface EntriesAdapterCallback {

    fun onItemClick(item: EntriesAdapterItem)

    fun onDownloadPodcastClick(item: EntriesAdapterItem)

    fun onPlayPodcastClick(item: EntriesAdapterItem)
}
