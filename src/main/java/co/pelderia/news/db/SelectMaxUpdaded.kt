package co.pelderia.news.db

/**
 * MAX is nullable because SQL MAX yields NULL over no rows.
 */
data class SelectMaxUpdaded(
    val MAX: String?
) {

    override fun toString(): String {
        return """
  |SelectMaxUpdaded [
  |  MAX: $MAX
  |]
  """.trimMargin()
    }

}
