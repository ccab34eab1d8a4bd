/*
 * Represents a protobuf message type with no declared fields, so whatever it is decoded from is
 * kept whole in unknownFields and re-emitted as is. The companion ADAPTER is how bytes become
 * instances and back. Decode routes every tag to unknownFields, the forward and reverse encode
 * both write those bytes directly, and redact replaces them with the empty string. Because
 * unknownFields is the only state, equals, hashCode and copy all depend on it alone.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import kotlin.DeprecationLevel
import okio.ByteString

@Suppress("DEPRECATION")
class AppendTraceDataResult(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppendTraceDataResult, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppendTraceDataResult) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Built from unknownFields only, matching equals so that equal instances hash alike.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "AppendTraceDataResult{}"

  fun copy(unknownFields: ByteString = this.unknownFields): AppendTraceDataResult =
      AppendTraceDataResult(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppendTraceDataResult> = object : ProtoAdapter<AppendTraceDataResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppendTraceDataResult::class, 
      "type.googleapis.com/perfetto.protos.AppendTraceDataResult", 
      PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // No tag or length is added here: the size is just the stored bytes, and the enclosing
      // message supplies the length prefix for this LENGTH_DELIMITED type.
      override fun encodedSize(value: AppendTraceDataResult): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AppendTraceDataResult) {
        writer.writeBytes(value.unknownFields)
      }

      // Writes exactly what the forward encode writes, because the whole payload goes out in a
      // single writeBytes call.
      override fun encode(writer: ReverseProtoWriter, value: AppendTraceDataResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppendTraceDataResult {
        // No tags are declared, so every field read lands in unknownFields and encode writes it
        // back unchanged; a decode and encode round trip keeps all bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return AppendTraceDataResult(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields leaves nothing, so a redacted value encodes to zero bytes.
      override fun redact(value: AppendTraceDataResult): AppendTraceDataResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version rather than letting it be computed from the class.
    private const val serialVersionUID: Long = 0L
  }
}
