/*
 * Defines the Stat protobuf message: one named counter with an index, a severity, a source and a
 * count. It also defines the Severity and Source enums that Stat uses for tags 3 and 4. The outer
 * class has a private constructor and holds no state, so it serves only to group these types. Each
 * Stat is immutable, and its companion ADAPTER converts it to and from protobuf bytes, handing
 * tags 3 and 4 to each enum's own ADAPTER. Tags the decoder does not recognise are kept in
 * unknownFields, so decoding and re-encoding a Stat keeps them.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class TraceAnalysisStats private constructor() {
  /**
   * The number given to each constant is what goes on the wire, not its ordinal, so constants can
   * be reordered safely but their numbers must not change.
   */
  enum class Severity(override val value: Int) : WireEnum {
    SEVERITY_UNKNOWN(0),

    SEVERITY_INFO(1),

    SEVERITY_DATA_LOSS(2),

    SEVERITY_ERROR(3),
    ;

    companion object {
      /**
       * SEVERITY_UNKNOWN is the identity value for this proto2 enum. When fromValue returns null,
       * decoding throws EnumConstantNotFoundException, which Stat's decoder catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Severity> = object : EnumAdapter<Severity>(
        Severity::class,
        Syntax.PROTO_2,
        SEVERITY_UNKNOWN
      ) {
        override fun fromValue(value: Int): Severity? = Severity.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Severity? = when (value) {
        0 -> SEVERITY_UNKNOWN
        1 -> SEVERITY_INFO
        2 -> SEVERITY_DATA_LOSS
        3 -> SEVERITY_ERROR
        else -> null
      }
    }
  }

  enum class Source(override val value: Int) : WireEnum {
    SOURCE_UNKNOWN(0),

    SOURCE_TRACE(1),

    SOURCE_ANALYSIS(2),
    ;

    companion object {
      /**
       * Works the same way as Severity's adapter, with SOURCE_UNKNOWN as the identity value and 0
       * to 2 as the known numbers.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Source> = object : EnumAdapter<Source>(
        Source::class,
        Syntax.PROTO_2,
        SOURCE_UNKNOWN
      ) {
        override fun fromValue(value: Int): Source? = Source.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Source? = when (value) {
        0 -> SOURCE_UNKNOWN
        1 -> SOURCE_TRACE
        2 -> SOURCE_ANALYSIS
        else -> null
      }
    }
  }

  /**
   * Every field is optional. Null means the field is absent, so it is skipped when encoding and
   * left out of toString.
   */
  class Stat(
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = null,
    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val idx: Int? = null,
    @WireField(
      tag = 3,
      adapter = "perfetto.protos.TraceAnalysisStats${'$'}Severity#ADAPTER"
    )
    val severity: Severity? = null,
    @WireField(
      tag = 4,
      adapter = "perfetto.protos.TraceAnalysisStats${'$'}Source#ADAPTER"
    )
    val source: Source? = null,
    @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Stat, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, and the HIDDEN level keeps Kotlin callers from seeing it. Use copy to derive
     * changed instances.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Stat) return false
      // Unknown bytes count toward equality, so two Stats with the same known fields but different
      // unknownFields are not equal.
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (idx != other.idx) return false
      if (severity != other.severity) return false
      if (source != other.source) return false
      if (count != other.count) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in Message's hashCode field, where 0 means not yet computed. A hash
      // that really comes out as 0 is therefore recomputed on every call.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (idx?.hashCode() ?: 0)
        result = result * 37 + (severity?.hashCode() ?: 0)
        result = result * 37 + (source?.hashCode() ?: 0)
        result = result * 37 + (count?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are listed, so a Stat with nothing set prints as Stat{}.
      if (name != null) result += """name=${sanitize(name)}"""
      if (idx != null) result += """idx=$idx"""
      if (severity != null) result += """severity=$severity"""
      if (source != null) result += """source=$source"""
      if (count != null) result += """count=$count"""
      return result.joinToString(prefix = "Stat{", separator = ", ", postfix = "}")
    }

    fun copy(
      name: String? = this.name,
      idx: Int? = this.idx,
      severity: Severity? = this.severity,
      source: Source? = this.source,
      count: Long? = this.count,
      unknownFields: ByteString = this.unknownFields
    ): Stat = Stat(name, idx, severity, source, count, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Stat> = object : ProtoAdapter<Stat>(
        FieldEncoding.LENGTH_DELIMITED, 
        Stat::class, 
        "type.googleapis.com/perfetto.protos.TraceAnalysisStats.Stat", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Null fields add zero bytes, so a Stat with nothing set and no unknown fields has size 0.
        override fun encodedSize(value: Stat): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.idx)
          size += Severity.ADAPTER.encodedSizeWithTag(3, value.severity)
          size += Source.ADAPTER.encodedSizeWithTag(4, value.source)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.count)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Stat) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.idx)
          Severity.ADAPTER.encodeWithTag(writer, 3, value.severity)
          Source.ADAPTER.encodeWithTag(writer, 4, value.source)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.count)
          // Unknown fields are written after all known tags.
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Stat) {
          // ReverseProtoWriter fills its buffer from the end backwards. The steps therefore run in
          // reverse so the final bytes match the forward encode: tags 1 to 5 first, then the
          // unknown bytes.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.count)
          Source.ADAPTER.encodeWithTag(writer, 4, value.source)
          Severity.ADAPTER.encodeWithTag(writer, 3, value.severity)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.idx)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        override fun decode(reader: ProtoReader): Stat {
          var name: String? = null
          var idx: Int? = null
          var severity: Severity? = null
          var source: Source? = null
          var count: Long? = null
          // forEachTag reads tags until the message ends and returns the bytes collected through
          // readUnknownField and addUnknownField. If a tag appears twice, the later value
          // overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              // The unsigned 32-bit value is held in a signed Int, so values above Int.MAX_VALUE
              // come out negative.
              2 -> idx = ProtoAdapter.UINT32.decode(reader)
              // An unrecognised number, say 7, leaves severity null and is stored as an unknown
              // varint field under tag 3. Re-encoding then writes the 7 back out.
              3 -> try {
                  severity = Severity.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
              4 -> try {
                  source = Source.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
              5 -> count = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Stat(
            name = name,
            idx = idx,
            severity = severity,
            source = source,
            count = count,
            unknownFields = unknownFields
          )
        }

        // None of Stat's fields is marked redacted, so redaction only removes the unknown bytes.
        override fun redact(value: Stat): Stat = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
