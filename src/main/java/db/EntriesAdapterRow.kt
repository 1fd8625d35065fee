/*
 * One row of the EntriesAdapterRow view, as selectByFeedIdAndReadAndBookmarked and
 * selectByReadAndBookmarked return it: an entry's list fields plus feedTitle. links arrives as a
 * List of Link, not as stored text. ext_show_preview_images and ext_open_entries_in_browser may be
 * null, unlike every other field; toString prints one field per line.
 */
package db

import java.time.OffsetDateTime

data class EntriesAdapterRow (
  val id: String,
  val feed_id: String,
  val ext_bookmarked: Boolean,
  val ext_show_preview_images: Boolean?,
  val ext_og_image_url: String,
  val ext_og_image_width: Long,
  val ext_og_image_height: Long,
  val title: String,
  val feedTitle: String,
  val published: OffsetDateTime,
  val summary: String?,
  val ext_read: Boolean,
  val ext_open_entries_in_browser: Boolean?,
  val links: List<Link>,
) {
  override fun toString(): String = """
  |EntriesAdapterRow [
  |  id: $id
  |  feed_id: $feed_id
  |  ext_bookmarked: $ext_bookmarked
  |  ext_show_preview_images: $ext_show_preview_images
  |  ext_og_image_url: $ext_og_image_url
  |  ext_og_image_width: $ext_og_image_width
  |  ext_og_image_height: $ext_og_image_height
  |  title: $title
  |  feedTitle: $feedTitle
  |  published: $published
  |  summary: $summary
  |  ext_read: $ext_read
  |  ext_open_entries_in_browser: $ext_open_entries_in_browser
  |  links: $links
  |]
  """.trimMargin()
}
