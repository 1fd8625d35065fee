/*
 * A class whose only constructor dependency is the Db it keeps private.
 */
package conf

import db.Db

class ConfRepo(
    private val db: Db,
)
