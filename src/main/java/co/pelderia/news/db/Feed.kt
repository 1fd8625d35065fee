/*
 * Holds a feed's id, title and two link strings, with every field required and non-null.
 */
package co.pelderia.news.db

data class Feed(
    val id: String,
    val title: String,
    val selfLink: String,
    val alternateLink: String
) {
    /**
     * Prints the four fields as a bracketed multi-line block.
     */
    override fun toString(): String {
        return """
            |Feed [
            |  id: $id
            |  title: $title
            |  selfLink: $selfLink
            |  alternateLink: $alternateLink
            |]
            """.trimMargin()
    }
}
