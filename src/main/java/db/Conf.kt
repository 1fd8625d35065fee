/*
 * One row of settings and sync state, holding 22 fields in the column order of ConfQueries.select,
 * whose mapper passes each column to the matching parameter. Miniflux and Nextcloud each have
 * their own URL, username, password and self-signed-certificate flag.
 * background_sync_interval_millis counts milliseconds in a Long, while last_entries_sync_datetime
 * and sort_order stay plain Strings, not parsed values. Being a data class, two Confs are equal
 * only when all 22 fields match.
 */
package db

data class Conf (
  val backend: String,
  val miniflux_server_url: String,
  val miniflux_server_trust_self_signed_certs: Boolean,
  val miniflux_server_username: String,
  val miniflux_server_password: String,
  val nextcloud_server_url: String,
  val nextcloud_server_trust_self_signed_certs: Boolean,
  val nextcloud_server_username: String,
  val nextcloud_server_password: String,
  val initial_sync_completed: Boolean,
  val last_entries_sync_datetime: String,
  val show_read_entries: Boolean,
  val sort_order: String,
  val show_preview_images: Boolean,
  val crop_preview_images: Boolean,
  val mark_scrolled_entries_as_read: Boolean,
  val sync_on_startup: Boolean,
  val sync_in_background: Boolean,
  val background_sync_interval_millis: Long,
  val use_built_in_browser: Boolean,
  val show_preview_text: Boolean,
  val synced_on_startup: Boolean,
) {
  /**
   * Lists every field, both passwords included, one per line: trimMargin drops each line's indent
   * up to and including the pipe, so '  |  backend: x' prints as '  backend: x'.
   */
  override fun toString(): String = """
  |Conf [
  |  backend: $backend
  |  miniflux_server_url: $miniflux_server_url
  |  miniflux_server_trust_self_signed_certs: $miniflux_server_trust_self_signed_certs
  |  miniflux_server_username: $miniflux_server_username
  |  miniflux_server_password: $miniflux_server_password
  |  nextcloud_server_url: $nextcloud_server_url
  |  nextcloud_server_trust_self_signed_certs: $nextcloud_server_trust_self_signed_certs
  |  nextcloud_server_username: $nextcloud_server_username
  |  nextcloud_server_password: $nextcloud_server_password
  |  initial_sync_completed: $initial_sync_completed
  |  last_entries_sync_datetime: $last_entries_sync_datetime
  |  show_read_entries: $show_read_entries
  |  sort_order: $sort_order
  |  show_preview_images: $show_preview_images
  |  crop_preview_images: $crop_preview_images
  |  mark_scrolled_entries_as_read: $mark_scrolled_entries_as_read
  |  sync_on_startup: $sync_on_startup
  |  sync_in_background: $sync_in_background
  |  background_sync_interval_millis: $background_sync_interval_millis
  |  use_built_in_browser: $use_built_in_browser
  |  show_preview_text: $show_preview_text
  |  synced_on_startup: $synced_on_startup
  |]
  """.trimMargin()
}
