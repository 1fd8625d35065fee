/*
 * Holds one nullable MAX value as a String, so callers must handle null.
 */
package db

data class SelectMaxUpdated (
  val MAX: String?,
) {
  override fun toString(): String = """
  |SelectMaxUpdated [
  |  MAX: $MAX
  |]
  """.trimMargin()
}
