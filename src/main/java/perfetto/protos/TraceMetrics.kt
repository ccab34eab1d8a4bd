/*
 * Defines TraceMetrics, an immutable protobuf message with one optional field, android_startup, at
 * tag 2. Its companion ADAPTER hands that nested message to AndroidStartupMetric.ADAPTER for
 * sizing, encoding, decoding and redaction. Any other tag it reads is kept in unknownFields and
 * written back after the known field.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null android_startup means the field is absent and nothing is encoded for it.
 */
class TraceMetrics(
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.AndroidStartupMetric#ADAPTER"
  )
  val android_startup: AndroidStartupMetric? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TraceMetrics, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws and is hidden from Kotlin callers. Use copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TraceMetrics) return false
    if (unknownFields != other.unknownFields) return false
    if (android_startup != other.android_startup) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached, with 0 meaning not yet computed. A message whose hash really is 0
    // recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (android_startup?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (android_startup != null) result += """android_startup=$android_startup"""
    return result.joinToString(prefix = "TraceMetrics{", separator = ", ", postfix = "}")
  }

  fun copy(
    android_startup: AndroidStartupMetric? = this.android_startup,
    unknownFields: ByteString = this.unknownFields
  ): TraceMetrics = TraceMetrics(android_startup, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TraceMetrics> = object : ProtoAdapter<TraceMetrics>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceMetrics::class, 
      "type.googleapis.com/perfetto.protos.TraceMetrics", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_merged_metrics.proto"
    ) {
      // The nested message's size includes its tag and length prefix. A null field adds nothing,
      // so an empty TraceMetrics has the size of its unknown bytes alone.
      override fun encodedSize(value: TraceMetrics): Int {
        var size = value.unknownFields.size
        size += AndroidStartupMetric.ADAPTER.encodedSizeWithTag(2, value.android_startup)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TraceMetrics) {
        AndroidStartupMetric.ADAPTER.encodeWithTag(writer, 2, value.android_startup)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TraceMetrics) {
        // The writer works from the end backwards, so unknown bytes are written first here and
        // still land after tag 2 in the output.
        writer.writeBytes(value.unknownFields)
        AndroidStartupMetric.ADAPTER.encodeWithTag(writer, 2, value.android_startup)
      }

      override fun decode(reader: ProtoReader): TraceMetrics {
        var android_startup: AndroidStartupMetric? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 2 replaces the earlier nested message instead of merging with it.
            2 -> android_startup = AndroidStartupMetric.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TraceMetrics(
          android_startup = android_startup,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message through its adapter and removes this level's
      // unknown bytes. A null android_startup stays null.
      override fun redact(value: TraceMetrics): TraceMetrics = value.copy(
        android_startup = value.android_startup?.let(AndroidStartupMetric.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
