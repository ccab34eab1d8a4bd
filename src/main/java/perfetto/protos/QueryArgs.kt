/*
 * Holds query arguments as a proto2 message with no declared fields, so its whole payload lives in
 * unknownFields. The companion ADAPTER decodes every tag into those bytes and writes them back
 * unchanged through either writer, so content passes through without being interpreted. Equality,
 * hashing and copy compare or carry only those bytes.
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
class QueryArgs(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryArgs, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryArgs) return false
    // The only state is the unknown bytes, so they alone decide equality.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "QueryArgs{}"

  fun copy(unknownFields: ByteString = this.unknownFields): QueryArgs =
      QueryArgs(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryArgs> = object : ProtoAdapter<QueryArgs>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryArgs::class, 
      "type.googleapis.com/perfetto.protos.QueryArgs", 
      PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // This matches what encode writes: for example, tag byte 0x0a, a length byte and 27 text
      // bytes give 29.
      override fun encodedSize(value: QueryArgs): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: QueryArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: QueryArgs) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): QueryArgs {
        // Every tag, including any text field, is read as unknown and kept byte for byte.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return QueryArgs(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields removes the whole payload, so the redacted value encodes to zero
      // bytes.
      override fun redact(value: QueryArgs): QueryArgs = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
