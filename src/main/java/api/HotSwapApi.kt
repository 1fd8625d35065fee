/*
 * An Api built with a ConfRepo and the Db as its constructor dependencies.
 */
package api

import conf.ConfRepo
import db.Db

class HotSwapApi(
    private val confRepo: ConfRepo,
    private val db: Db,
) : Api
