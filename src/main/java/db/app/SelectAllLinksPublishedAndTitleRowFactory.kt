/*
 * Wraps the three decoded values into a SelectAllLinksPublishedAndTitle.
 */
package db.app

import db.Link
import db.SelectAllLinksPublishedAndTitle
import java.time.OffsetDateTime

object SelectAllLinksPublishedAndTitleRowFactory : Function3<List<Link>, OffsetDateTime, String,
    SelectAllLinksPublishedAndTitle> {
    /**
     * The named arguments keep this mapping correct even if the constructor's parameter order
     * changes.
     */
    override fun invoke(
        links: List<Link>,
        published: OffsetDateTime,
        title: String,
    ): SelectAllLinksPublishedAndTitle = SelectAllLinksPublishedAndTitle(
        links = links,
        published = published,
        title = title,
    )
}
