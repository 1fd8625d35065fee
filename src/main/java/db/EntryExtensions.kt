/*
 * Derives the content-free view of an Entry.
 */
package db

/**
 * Copies every field except content_type, content_src and content_text; named arguments make order
 * irrelevant. The links list is passed by reference.
 */
fun Entry.withoutContent() = EntryWithoutContent(
        links = links, summary = summary, id = id, feed_id = feed_id, title = title,
        published = published, updated = updated, author_name = author_name, ext_read = ext_read,
        ext_read_synced = ext_read_synced, ext_bookmarked = ext_bookmarked,
        ext_bookmarked_synced = ext_bookmarked_synced,
        ext_nc_guid_hash = ext_nc_guid_hash, ext_comments_url = ext_comments_url,
        ext_og_image_checked = ext_og_image_checked, ext_og_image_url = ext_og_image_url,
        ext_og_image_width = ext_og_image_width, ext_og_image_height = ext_og_image_height
)
