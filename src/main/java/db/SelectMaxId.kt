/*
 * Holds one nullable MAX value, kept as a String.
 */
package db

data class SelectMaxId (
  val MAX: String?,
) {
  override fun toString(): String = """
  |SelectMaxId [
  |  MAX: $MAX
  |]
  """.trimMargin()
}
