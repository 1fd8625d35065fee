package opml

/**
 * An outline element. A feed outline carries xmlUrl (and usually htmlUrl); a folder outline has
 * neither and holds its feeds in outlines.
 */
data class OpmlOutline(
    val text: String,
    val xmlUrl: String?,
    val htmlUrl: String?,
    val outlines: List<OpmlOutline>,
)
