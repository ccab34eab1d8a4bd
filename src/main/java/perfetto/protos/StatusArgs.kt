/*
 * StatusArgs is a proto2 message type with no declared fields, so every field read from the wire
 * is kept as unknown bytes in unknownFields. Its ADAPTER decodes by passing each tag to
 * readUnknownField, encodes by writing those bytes back unchanged, and redacts by discarding them.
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
class StatusArgs(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StatusArgs, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Calling newBuilder always throws, so copy is the only way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only when their retained unknown bytes match; for example, a message
   * decoded from empty input equals StatusArgs().
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatusArgs) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "StatusArgs{}"

  fun copy(unknownFields: ByteString = this.unknownFields): StatusArgs =
      StatusArgs(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StatusArgs> = object : ProtoAdapter<StatusArgs>(
      FieldEncoding.LENGTH_DELIMITED, 
      StatusArgs::class, 
      "type.googleapis.com/perfetto.protos.StatusArgs", 
      PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // The size is just the length of the retained bytes, so an empty message encodes to zero
      // bytes.
      override fun encodedSize(value: StatusArgs): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: StatusArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: StatusArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StatusArgs {
        // Every tag is handed to readUnknownField, so no input field is dropped, and re-encoding
        // reproduces it.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return StatusArgs(
          unknownFields = unknownFields
        )
      }

      // Redaction yields an empty message, because everything this type holds is unknown bytes.
      override fun redact(value: StatusArgs): StatusArgs = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
