/*
 * A feed row. Db's invoke takes a Feed.Adapter, whose linksAdapter turns the stored links text
 * into a List of Link; the two nullable Booleans may be left unset.
 */
package db

import com.squareup.sqldelight.ColumnAdapter

data class Feed (
  val id: String,
  val links: List<Link>,
  val title: String,
  val ext_open_entries_in_browser: Boolean?,
  val ext_blocked_words: String,
  val ext_show_preview_images: Boolean?,
) {
  override fun toString(): String = """
  |Feed [
  |  id: $id
  |  links: $links
  |  title: $title
  |  ext_open_entries_in_browser: $ext_open_entries_in_browser
  |  ext_blocked_words: $ext_blocked_words
  |  ext_show_preview_images: $ext_show_preview_images
  |]
  """.trimMargin()

  class Adapter(
    val linksAdapter: ColumnAdapter<List<Link>, String>,
  )
}
