package db

import com.squareup.sqldelight.ColumnAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Stores links as a JSON array of objects with href, rel and, when known, type.
 */
val linksAdapter = object : ColumnAdapter<List<Link>, String> {
  override fun decode(databaseValue: String): List<Link> {
    val array = JSONArray(databaseValue)
    return List(array.length()) {
      val link = array.getJSONObject(it)
      Link(
        href = link.getString("href"),
        rel = link.getString("rel"),
        type = if (link.isNull("type")) null else link.getString("type"),
      )
    }
  }

  override fun encode(value: List<Link>): String = JSONArray().apply {
    value.forEach {
      put(JSONObject().put("href", it.href).put("rel", it.rel).apply {
        if (it.type != null) put("type", it.type)
      })
    }
  }.toString()
}

/**
 * Stores date-times as ISO-8601 text with their offset, seconds always written: values of one
 * offset sort as text in time order, which MAX(updated) relies on.
 */
val offsetDateTimeAdapter = object : ColumnAdapter<OffsetDateTime, String> {
  override fun decode(databaseValue: String): OffsetDateTime = OffsetDateTime.parse(databaseValue)

  override fun encode(value: OffsetDateTime): String =
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
