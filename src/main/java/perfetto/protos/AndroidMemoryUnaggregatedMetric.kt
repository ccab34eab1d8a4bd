/*
 * Defines three immutable protobuf message types for per-process memory samples, each paired with
 * a Wire ProtoAdapter in its companion that computes encoded size, encodes, decodes and redacts
 * it. ProcessValues carries a process name and one ProcessMemoryValues. ProcessMemoryValues holds
 * four repeated lists of Value. Each Value is a single sample of timestamp, oom score and a
 * double. Adapters delegate nested fields to the inner type's ADAPTER, so encoding and decoding
 * run ProcessValues to ProcessMemoryValues to Value. Fields with unrecognised tags are kept as raw
 * bytes in unknownFields and written back after the known fields.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * The private constructor means this outer class is never instantiated; it only groups the three
 * nested message types.
 */
public class AndroidMemoryUnaggregatedMetric private constructor() {
  /**
   * Both fields are optional: a null field is left out when encoding and is null after decoding a
   * message that lacks that tag.
   */
  public class ProcessValues(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val process_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter =
          "perfetto.protos.AndroidMemoryUnaggregatedMetric${'$'}ProcessMemoryValues#ADAPTER",
    )
    public val mem_values: ProcessMemoryValues? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ProcessValues, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers; to change a field, call copy instead.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is part of equality, so two messages with the same known fields but different
     * unrecognised bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessValues) return false
      if (unknownFields != other.unknownFields) return false
      if (process_name != other.process_name) return false
      if (mem_values != other.mem_values) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is cached in the Message base field, with 0 meaning not yet computed; a hash that
      // really works out to 0 is recomputed on each call, which gives the same value.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0, so the result is unknownFields' hash times 37, plus that field's
        // hash.
        result = result * 37 + (process_name?.hashCode() ?: 0)
        result = result * 37 + (mem_values?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are skipped, so a message with nothing set prints as ProcessValues{}; the name
      // is passed through sanitize before printing.
      if (process_name != null) result += """process_name=${sanitize(process_name)}"""
      if (mem_values != null) result += """mem_values=$mem_values"""
      return result.joinToString(prefix = "ProcessValues{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, so copy(mem_values = null) clears only that
     * field.
     */
    public fun copy(
      process_name: String? = this.process_name,
      mem_values: ProcessMemoryValues? = this.mem_values,
      unknownFields: ByteString = this.unknownFields,
    ): ProcessValues = ProcessValues(process_name, mem_values, unknownFields)

    public companion object {
      // Declared LENGTH_DELIMITED because a ProcessValues is written as a length-prefixed nested
      // message when it sits inside another message.
      @JvmField
      public val ADAPTER: ProtoAdapter<ProcessValues> = object :
          ProtoAdapter<ProcessValues>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessValues::class, 
        "type.googleapis.com/perfetto.protos.AndroidMemoryUnaggregatedMetric.ProcessValues", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        public override fun encodedSize(`value`: ProcessValues): Int {
          // Size begins with the raw unknown bytes, since encode writes them back unchanged;
          // absent fields add nothing.
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.process_name)
          size += ProcessMemoryValues.ADAPTER.encodedSizeWithTag(2, value.mem_values)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ProcessValues) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process_name)
          ProcessMemoryValues.ADAPTER.encodeWithTag(writer, 2, value.mem_values)
          // Known fields go out in tag order, then the preserved unknown bytes.
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: ProcessValues) {
          // A ReverseProtoWriter builds its output from the end backwards, so writing unknown
          // bytes first and tag 1 last gives the same layout as the forward encode.
          writer.writeBytes(value.unknownFields)
          ProcessMemoryValues.ADAPTER.encodeWithTag(writer, 2, value.mem_values)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.process_name)
        }

        public override fun decode(reader: ProtoReader): ProcessValues {
          var process_name: String? = null
          var mem_values: ProcessMemoryValues? = null
          // forEachTag hands each field tag to the block and returns the bytes that
          // readUnknownField kept. If a tag appears twice, the later value replaces the earlier
          // one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> process_name = ProtoAdapter.STRING.decode(reader)
              2 -> mem_values = ProcessMemoryValues.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProcessValues(
            process_name = process_name,
            mem_values = mem_values,
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown bytes and redacts the nested memory values; process_name is
        // returned as it is.
        public override fun redact(`value`: ProcessValues): ProcessValues = value.copy(
          mem_values = value.mem_values?.let(ProcessMemoryValues.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Each list is a time series of Value samples for one memory category; all four are empty by
   * default and never null.
   */
  public class ProcessMemoryValues(
    anon_rss: List<Value> = emptyList(),
    file_rss: List<Value> = emptyList(),
    swap: List<Value> = emptyList(),
    anon_and_swap: List<Value> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ProcessMemoryValues, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED means each element goes on the wire as its own tag 1 record, not as one packed
     * block.
     */
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidMemoryUnaggregatedMetric${'$'}Value#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val anon_rss: List<Value> = immutableCopyOf("anon_rss", anon_rss)

    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidMemoryUnaggregatedMetric${'$'}Value#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val file_rss: List<Value> = immutableCopyOf("file_rss", file_rss)

    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.AndroidMemoryUnaggregatedMetric${'$'}Value#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val swap: List<Value> = immutableCopyOf("swap", swap)

    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.AndroidMemoryUnaggregatedMetric${'$'}Value#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val anon_and_swap: List<Value> = immutableCopyOf("anon_and_swap", anon_and_swap)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * List equality compares element by element in order, so the same samples in a different order
     * make the messages unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessMemoryValues) return false
      if (unknownFields != other.unknownFields) return false
      if (anon_rss != other.anon_rss) return false
      if (file_rss != other.file_rss) return false
      if (swap != other.swap) return false
      if (anon_and_swap != other.anon_and_swap) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // An empty list still adds its fixed empty-list hash, unlike a null field in the other two
        // classes.
        result = result * 37 + anon_rss.hashCode()
        result = result * 37 + file_rss.hashCode()
        result = result * 37 + swap.hashCode()
        result = result * 37 + anon_and_swap.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Empty lists are left out of the text, so a message with no samples prints as
      // ProcessMemoryValues{}.
      if (anon_rss.isNotEmpty()) result += """anon_rss=$anon_rss"""
      if (file_rss.isNotEmpty()) result += """file_rss=$file_rss"""
      if (swap.isNotEmpty()) result += """swap=$swap"""
      if (anon_and_swap.isNotEmpty()) result += """anon_and_swap=$anon_and_swap"""
      return result.joinToString(prefix = "ProcessMemoryValues{", separator = ", ", postfix = "}")
    }

    public fun copy(
      anon_rss: List<Value> = this.anon_rss,
      file_rss: List<Value> = this.file_rss,
      swap: List<Value> = this.swap,
      anon_and_swap: List<Value> = this.anon_and_swap,
      unknownFields: ByteString = this.unknownFields,
    ): ProcessMemoryValues = ProcessMemoryValues(anon_rss, file_rss, swap, anon_and_swap,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProcessMemoryValues> = object :
          ProtoAdapter<ProcessMemoryValues>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessMemoryValues::class, 
        "type.googleapis.com/perfetto.protos.AndroidMemoryUnaggregatedMetric.ProcessMemoryValues", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // asRepeated sizes each element as a separate tagged, length-prefixed record. For example,
        // two anon_rss samples add two tag 1 records, and an empty list adds 0.
        public override fun encodedSize(`value`: ProcessMemoryValues): Int {
          var size = value.unknownFields.size
          size += Value.ADAPTER.asRepeated().encodedSizeWithTag(1, value.anon_rss)
          size += Value.ADAPTER.asRepeated().encodedSizeWithTag(2, value.file_rss)
          size += Value.ADAPTER.asRepeated().encodedSizeWithTag(3, value.swap)
          size += Value.ADAPTER.asRepeated().encodedSizeWithTag(4, value.anon_and_swap)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ProcessMemoryValues) {
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.anon_rss)
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.file_rss)
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.swap)
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.anon_and_swap)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order again: unknown bytes first, then tags 4 down to 1, so the finished buffer
        // reads tags 1 to 4 followed by the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: ProcessMemoryValues) {
          writer.writeBytes(value.unknownFields)
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.anon_and_swap)
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.swap)
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.file_rss)
          Value.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.anon_rss)
        }

        public override fun decode(reader: ProtoReader): ProcessMemoryValues {
          // Each tag's records are appended to their own list as they arrive, so interleaved input
          // works. For example, records tagged 1, 2, 1 give anon_rss two elements and file_rss
          // one, with anon_rss in arrival order.
          val anon_rss = mutableListOf<Value>()
          val file_rss = mutableListOf<Value>()
          val swap = mutableListOf<Value>()
          val anon_and_swap = mutableListOf<Value>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> anon_rss.add(Value.ADAPTER.decode(reader))
              2 -> file_rss.add(Value.ADAPTER.decode(reader))
              3 -> swap.add(Value.ADAPTER.decode(reader))
              4 -> anon_and_swap.add(Value.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ProcessMemoryValues(
            anon_rss = anon_rss,
            file_rss = file_rss,
            swap = swap,
            anon_and_swap = anon_and_swap,
            unknownFields = unknownFields
          )
        }

        // Each list is rebuilt with every element passed through Value.ADAPTER's redact, and this
        // message's own unknown bytes are dropped.
        public override fun redact(`value`: ProcessMemoryValues): ProcessMemoryValues =
            value.copy(
          anon_rss = value.anon_rss.redactElements(Value.ADAPTER),
          file_rss = value.file_rss.redactElements(Value.ADAPTER),
          swap = value.swap.redactElements(Value.ADAPTER),
          anon_and_swap = value.anon_and_swap.redactElements(Value.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One sample, with all three fields optional. value_ is written under the field name value, as
   * declaredName records.
   */
  public class Value(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val ts: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val oom_score: Int? = null,
    @field:WireField(
      tag = 3,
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
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality compares unknownFields first, then ts, oom_score and value_.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Value) return false
      if (unknownFields != other.unknownFields) return false
      if (ts != other.ts) return false
      if (oom_score != other.oom_score) return false
      if (value_ != other.value_) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ts?.hashCode() ?: 0)
        result = result * 37 + (oom_score?.hashCode() ?: 0)
        result = result * 37 + (value_?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are printed, so Value() prints as Value{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (ts != null) result += """ts=$ts"""
      if (oom_score != null) result += """oom_score=$oom_score"""
      if (value_ != null) result += """value_=$value_"""
      return result.joinToString(prefix = "Value{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, including the unknown bytes.
     */
    public fun copy(
      ts: Long? = this.ts,
      oom_score: Int? = this.oom_score,
      value_: Double? = this.value_,
      unknownFields: ByteString = this.unknownFields,
    ): Value = Value(ts, oom_score, value_, unknownFields)

    public companion object {
      // The companion's ADAPTER is the one that ProcessMemoryValues' adapter calls for every
      // element of its four lists.
      @JvmField
      public val ADAPTER: ProtoAdapter<Value> = object : ProtoAdapter<Value>(
        FieldEncoding.LENGTH_DELIMITED, 
        Value::class, 
        "type.googleapis.com/perfetto.protos.AndroidMemoryUnaggregatedMetric.Value", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        public override fun encodedSize(`value`: Value): Int {
          var size = value.unknownFields.size
          // Each field's size is one tag byte plus its payload. With ts=1000 (2-byte varint),
          // oom_score=0 (1 byte) and any value_ (8 fixed bytes), the total is 3 + 2 + 9 = 14
          // bytes, plus the unknown bytes. A negative oom_score takes a 10-byte varint under
          // INT32.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.ts)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.oom_score)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.value_)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Value) {
          // Fields are written in tag order 1 to 3 and skipped when null; the unknown bytes
          // follow.
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ts)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.oom_score)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.value_)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: Value) {
          // Mirror of the forward encode: the reversed call order yields the same byte layout.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.value_)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.oom_score)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ts)
        }

        public override fun decode(reader: ProtoReader): Value {
          // Fields whose tag never appears stay null. If a tag appears more than once, the last
          // value read is kept.
          var ts: Long? = null
          var oom_score: Int? = null
          var value_: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ts = ProtoAdapter.INT64.decode(reader)
              2 -> oom_score = ProtoAdapter.INT32.decode(reader)
              3 -> value_ = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Value(
            ts = ts,
            oom_score = oom_score,
            value_ = value_,
            unknownFields = unknownFields
          )
        }

        // None of the three fields is marked for redaction, so only the unknown bytes are cleared.
        public override fun redact(`value`: Value): Value = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
