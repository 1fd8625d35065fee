/*
 * Holds one key/value string pair and prints it as a multi-line bracketed block.
 */
package co.pelderia.news.db

data class Preference(
    val key: String,
    val value: String
) {

    override fun toString(): String {
        return """
  |Preference [
  |  key: $key
  |  value: $value
  |]
  """.trimMargin()
    }

}
