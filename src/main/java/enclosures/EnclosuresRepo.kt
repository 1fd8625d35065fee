/*
 * Downloads an entry's enclosure into the app cache and checks whether it is there. Both methods
 * run on the IO dispatcher and locate the file through enclosureCacheFile.
 */
package enclosures

import android.content.Context
import db.Db
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnclosuresRepo(
    private val context: Context,
    private val db: Db,
) {

    /**
     * Fetches the enclosure of the entry into the cache. Throws when the entry or its enclosure is
     * missing or the fetch fails; a failed fetch leaves no file behind.
     */
    suspend fun download(entryId: String): Unit = withContext(Dispatchers.IO) {
        val entry = db.entryQueries.selectById(entryId).executeAsOneOrNull()
            ?: throw IllegalArgumentException("Cannot find entry with id $entryId")

        val link = entry.links.enclosureLink()
            ?: throw IllegalArgumentException("Entry $entryId has no enclosure")

        // The copy goes to a sibling ".part" file and is renamed only once complete. isDownloaded
        // therefore never sees a half-written file.
        val file = enclosureCacheFile(context, entryId)
        file.parentFile!!.mkdirs()
        val partFile = File(file.parentFile, "${file.name}.part")

        try {
            // The same 30-second limit applies to connecting and to each read.
            val connection = URL(link.href).openConnection().apply {
                connectTimeout = TIMEOUT_MILLIS
                readTimeout = TIMEOUT_MILLIS
            }

            connection.getInputStream().use { input ->
                partFile.outputStream().use { output -> input.copyTo(output) }
            }

            if (!partFile.renameTo(file)) {
                throw IOException("Cannot move the download to $file")
            }
        } finally {
            // Runs on success too; after a successful rename the part file is gone and this delete
            // does nothing.
            partFile.delete()
        }
    }

    /**
     * Existence alone counts, so a file of any size means downloaded.
     */
    suspend fun isDownloaded(entryId: String): Boolean = withContext(Dispatchers.IO) {
        enclosureCacheFile(context, entryId).exists()
    }

    companion object {
        private const val TIMEOUT_MILLIS = 30_000
    }
}
