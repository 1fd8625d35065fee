/*
 * Carries one result row of links, a published timestamp and a title as an immutable value.
 */
package db

import java.time.OffsetDateTime

data class SelectAllLinksPublishedAndTitle (
  val links: List<Link>,
  val published: OffsetDateTime,
  val title: String,
) {
  override fun toString(): String = """
  |SelectAllLinksPublishedAndTitle [
  |  links: $links
  |  published: $published
  |  title: $title
  |]
  """.trimMargin()
}
