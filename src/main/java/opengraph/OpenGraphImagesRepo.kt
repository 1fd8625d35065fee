/*
 * Holds configuration and the database, declaring nothing else.
 */
package opengraph

import conf.ConfRepo
import db.Db

class OpenGraphImagesRepo(
    private val confRepo: ConfRepo,
    private val db: Db,
)
