/*
 * Wraps one nullable string column named MAX and prints it as a bracketed block.
 */
package co.pelderia.news.db

data class SelectMaxUpdated(
    val MAX: String?
) {

    override fun toString(): String {
        return """
  |SelectMaxUpdated [
  |  MAX: $MAX
  |]
  """.trimMargin()
    }

}
