/*
 * Carries one result row of id, links, title and an unread entry count held as a Long.
 */
package db

data class SelectAllWithUnreadEntryCount (
  val id: String,
  val links: List<Link>,
  val title: String,
  val unread_entries: Long,
) {
  override fun toString(): String = """
  |SelectAllWithUnreadEntryCount [
  |  id: $id
  |  links: $links
  |  title: $title
  |  unread_entries: $unread_entries
  |]
  """.trimMargin()
}
