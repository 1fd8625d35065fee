/*
 * Lists the supported OPML versions, each paired with the exact string it matches.
 */
package opml

enum class OpmlVersion(val value: String) {
    V_1_0("1.0"),
    V_1_1("1.1"),
    V_2_0("2.0"),
}
