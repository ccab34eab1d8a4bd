/*
 * Holds one timestamped sample, an INT64 ts at tag 1 and a double at tag 2, as an immutable proto2
 * message with a companion ProtoAdapter. The double is stored as value_ but carries the schema
 * name "value" through declaredName. Decoding fills the two fields and keeps any other tag as
 * unknownFields bytes, which both encode paths write back, and equals and hashCode cover those
 * bytes too.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The private constructor keeps this outer class from being instantiated; it only scopes the
 * nested Value type.
 */
public class AndroidCameraUnaggregatedMetric private constructor() {
  public class Value(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val ts: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      declaredName = "value",
    )
    public val value_: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Value, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy to derive a changed Value.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Value) return false
      if (unknownFields != other.unknownFields) return false
      if (ts != other.ts) return false
      if (value_ != other.value_) return false
      return true
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed; a null ts or value_
     * contributes 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + ts.hashCode()
        result = result * 37 + value_.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ts != null) result += """ts=$ts"""
      if (value_ != null) result += """value_=$value_"""
      return result.joinToString(prefix = "Value{", separator = ", ", postfix = "}")
    }

    public fun copy(
      ts: Long? = this.ts,
      value_: Double? = this.value_,
      unknownFields: ByteString = this.unknownFields,
    ): Value = Value(ts, value_, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Value> = object : ProtoAdapter<Value>(
        FieldEncoding.LENGTH_DELIMITED, 
        Value::class, 
        "type.googleapis.com/perfetto.protos.AndroidCameraUnaggregatedMetric.Value", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // For ts = 5 and value_ set, ts costs one key byte plus one varint byte and value_ one key
        // byte plus eight, giving 11 plus the unknownFields length; a negative ts takes a ten-byte
        // varint, giving 20.
        override fun encodedSize(value: Value): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.ts)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.value_)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Value) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ts)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.value_)
          writer.writeBytes(value.unknownFields)
        }

        // Runs the forward steps in reverse because the reverse writer prepends, yielding ts, then
        // value_, then unknown bytes on the wire.
        override fun encode(writer: ReverseProtoWriter, value: Value) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.value_)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ts)
        }

        override fun decode(reader: ProtoReader): Value {
          var ts: Long? = null
          var value_: Double? = null
          // forEachTag gathers whatever readUnknownField consumes and returns it as the
          // unknownFields bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ts = ProtoAdapter.INT64.decode(reader)
              // A repeated tag overwrites the earlier value, so the last one read is kept.
              2 -> value_ = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Value(
            ts = ts,
            value_ = value_,
            unknownFields = unknownFields
          )
        }

        // Redaction strips only the preserved unknown bytes; ts and value_ stay as they are.
        override fun redact(value: Value): Value = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
