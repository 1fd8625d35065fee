package enclosures

import android.content.Context
import db.Link
import java.io.File
import java.net.URLEncoder

/**
 * The enclosure of an entry is its link with rel "enclosure".
 */
fun List<Link>.enclosureLink(): Link? = firstOrNull { it.rel == "enclosure" }

/**
 * Where the enclosure of an entry is cached. The name depends on the entry id only, so the player
 * finds the file that the download wrote.
 */
fun enclosureCacheFile(context: Context, entryId: String): File =
    File(File(context.cacheDir, "enclosures"), URLEncoder.encode(entryId, "UTF-8"))
