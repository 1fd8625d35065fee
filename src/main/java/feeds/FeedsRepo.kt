/*
 * Holds the API client and database, declaring nothing else.
 */
package feeds

import api.Api
import db.Db

class FeedsRepo(
    private val api: Api,
    private val db: Db,
)
