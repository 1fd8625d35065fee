/*
 * Records one caught exception as five strings: id, date, exception class, message and stack
 * trace.
 */
package co.pelderia.news.db

data class LoggedException(
    val id: String,
    val date: String,
    val exceptionClass: String,
    val message: String,
    val stackTrace: String
) {
    /**
     * Stack trace lines that do not start with a margin '|' are kept unchanged, so a multi-line
     * trace continues below its label.
     */
    override fun toString(): String {
        return """
            |LoggedException [
            |  id: $id
            |  date: $date
            |  exceptionClass: $exceptionClass
            |  message: $message
            |  stackTrace: $stackTrace
            |]
            """.trimMargin()
    }
}
