/*
 * Reads and writes the Conf row. The select taking a mapper calls it with all 22 columns in Conf's
 * order, so a caller can build any type from a row, while the other select builds Conf. insert
 * takes a whole Conf. As a Transacter, these calls can run together inside one transaction.
 */
package db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ConfQueries : Transacter {
  public fun <T : Any> select(mapper: (
    backend: String,
    miniflux_server_url: String,
    miniflux_server_trust_self_signed_certs: Boolean,
    miniflux_server_username: String,
    miniflux_server_password: String,
    nextcloud_server_url: String,
    nextcloud_server_trust_self_signed_certs: Boolean,
    nextcloud_server_username: String,
    nextcloud_server_password: String,
    initial_sync_completed: Boolean,
    last_entries_sync_datetime: String,
    show_read_entries: Boolean,
    sort_order: String,
    show_preview_images: Boolean,
    crop_preview_images: Boolean,
    mark_scrolled_entries_as_read: Boolean,
    sync_on_startup: Boolean,
    sync_in_background: Boolean,
    background_sync_interval_millis: Long,
    use_built_in_browser: Boolean,
    show_preview_text: Boolean,
    synced_on_startup: Boolean
  ) -> T): Query<T>

  public fun select(): Query<Conf>

  public fun insert(conf: Conf): Unit

  public fun delete(): Unit
}
