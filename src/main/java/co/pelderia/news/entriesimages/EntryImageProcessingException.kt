/*
 * Pairs a message with a non-null cause for image-processing failures.
 */
package co.pelderia.news.entriesimages

class EntryImageProcessingException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
