package co.pelderia.news.entriesenclosures

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import co.pelderia.news.R
import db.Entry
import enclosures.enclosureCacheFile
import enclosures.enclosureLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the downloaded enclosure of the entry in an app that can play its type. Throws when the
 * entry has no enclosure, when it is not downloaded and when no app can play it.
 */
suspend fun openCachedEnclosure(context: Context, entry: Entry) {
    val link = entry.links.enclosureLink()
        ?: throw IllegalArgumentException("Entry ${entry.id} has no enclosure")

    val file = enclosureCacheFile(context, entry.id)

    if (!withContext(Dispatchers.IO) { file.exists() }) {
        throw IllegalStateException("The enclosure of entry ${entry.id} is not downloaded")
    }

    val intent = Intent(Intent.ACTION_VIEW).apply {
        // Other apps read the file through the app's FileProvider (AndroidManifest.xml).
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", file)
        setDataAndType(uri, link.type?.takeIf { it.isNotBlank() })
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        if (context !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        throw Exception(context.getString(R.string.you_have_no_apps_which_can_play_this_podcast), e)
    }
}
