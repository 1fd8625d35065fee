package db

/**
 * A link of a feed or an entry. rel tells what it points to (self, alternate, enclosure, ...);
 * type is the MIME type of the target, when known (an enclosure's media type).
 */
data class Link (
  val href: String,
  val rel: String,
  val type: String?,
) {
  override fun toString(): String = """
  |Link [
  |  href: $href
  |  rel: $rel
  |  type: $type
  |]
  """.trimMargin()
}
