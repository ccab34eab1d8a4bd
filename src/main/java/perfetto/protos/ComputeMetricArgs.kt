/*
 * Models a protobuf message type that declares no fields, so all of its content lives in
 * unknownFields. Its companion ADAPTER turns bytes into instances and back. Decode sends each tag
 * it meets to unknownFields, both encode overloads write those bytes out as they are, and redact
 * clears them. Equality and hashing depend only on those bytes, so an instance built from some
 * payload equals one decoded from the same payload.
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
class ComputeMetricArgs(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ComputeMetricArgs, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is the only thing compared, so two default instances are equal, and so are any
   * two carrying the same bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ComputeMetricArgs) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The braces stay empty whatever unknownFields holds, so the carried bytes never show in logs.
   */
  override fun toString(): String = "ComputeMetricArgs{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ComputeMetricArgs =
      ComputeMetricArgs(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ComputeMetricArgs> = object : ProtoAdapter<ComputeMetricArgs>(
      FieldEncoding.LENGTH_DELIMITED, 
      ComputeMetricArgs::class, 
      "type.googleapis.com/perfetto.protos.ComputeMetricArgs", 
      PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // Matches what encode writes: the stored bytes with no tag or length, which the enclosing
      // message adds because the type is LENGTH_DELIMITED.
      override fun encodedSize(value: ComputeMetricArgs): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ComputeMetricArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ComputeMetricArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ComputeMetricArgs {
        // No tags are declared, so every field read lands in unknownFields and encode writes it
        // back unchanged; a decode and encode round trip keeps all bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ComputeMetricArgs(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields leaves nothing, so a redacted value encodes to zero bytes.
      override fun redact(value: ComputeMetricArgs): ComputeMetricArgs = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version instead of deriving it from the class.
    private const val serialVersionUID: Long = 0L
  }
}
