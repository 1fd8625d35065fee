/*
 * Holds one entry's image-processing record: status strings for its preview image and its summary
 * images, plus a preview image id that may be absent.
 */
package co.pelderia.news.db

data class EntryImagesMetadata(
    val entryId: String,
    val previewImageProcessingStatus: String,
    val previewImageId: String?,
    val summaryImagesProcessingStatus: String
) {
    /**
     * trimMargin removes everything up to each '|' and drops the blank first and last lines, and a
     * null previewImageId prints as the word null.
     */
    override fun toString(): String {
        return """
            |EntryImagesMetadata [
            |  entryId: $entryId
            |  previewImageProcessingStatus: $previewImageProcessingStatus
            |  previewImageId: $previewImageId
            |  summaryImagesProcessingStatus: $summaryImagesProcessingStatus
            |]
            """.trimMargin()
    }
}
