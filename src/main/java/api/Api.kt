/*
 * An interface with no members; HotSwapApi implements it.
 */
package api

interface Api
