/*
 * Defines three proto2 message types for Java heap statistics, nested by containment: an
 * InstanceStats holds a repeated list of Sample, and each Sample holds a repeated list of
 * HeapRoots. Each message is an immutable value whose companion ADAPTER sizes, encodes (forward
 * and reverse), decodes and redacts it, and parent adapters call the child ADAPTER for every list
 * element. Decoding collects fields into locals and keeps any unrecognised tags as raw bytes in
 * unknownFields, which encoding writes back out so they survive a round trip. Each hashCode is
 * computed lazily and cached in the inherited hashCode field.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Has a private constructor and no members of its own, so it can never be created; it only groups
 * the nested message classes under one name.
 */
public class JavaHeapStats private constructor() {
  /**
   * Each of the three fields is optional: null means the field was absent on the wire, and a null
   * field is left out again when encoding.
   */
  public class HeapRoots(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val root_type: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val type_name: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val obj_count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<HeapRoots, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError; to change a field, build a new
     * instance with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Retained unknownFields bytes are compared too, so two messages with identical known fields
     * are unequal if they carried different unrecognised data.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HeapRoots) return false
      if (unknownFields != other.unknownFields) return false
      if (root_type != other.root_type) return false
      if (type_name != other.type_name) return false
      if (obj_count != other.obj_count) return false
      return true
    }

    /**
     * A stored 0 means "not yet computed", so a message whose hash really works out to 0 is
     * recomputed on every call. Kotlin's hashCode on a null field yields 0, and the multiply-by-37
     * chain wraps silently on Int overflow.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + root_type.hashCode()
        result = result * 37 + type_name.hashCode()
        result = result * 37 + obj_count.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out entirely, and strings pass through sanitize. For example,
     * root_type = "X" with obj_count = 10 prints as "HeapRoots{root_type=X, obj_count=10}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (root_type != null) result += """root_type=${sanitize(root_type)}"""
      if (type_name != null) result += """type_name=${sanitize(type_name)}"""
      if (obj_count != null) result += """obj_count=$obj_count"""
      return result.joinToString(prefix = "HeapRoots{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(obj_count = 5) keeps root_type,
     * type_name and the unknown bytes unchanged.
     */
    public fun copy(
      root_type: String? = this.root_type,
      type_name: String? = this.type_name,
      obj_count: Long? = this.obj_count,
      unknownFields: ByteString = this.unknownFields,
    ): HeapRoots =
        HeapRoots(root_type, type_name, obj_count, unknownFields)

    public companion object {
      // LENGTH_DELIMITED is the wire type used when this message is nested in a parent field. The
      // type URL string identifies it when packed into an Any.
      @JvmField
      public val ADAPTER: ProtoAdapter<HeapRoots> = object :
          ProtoAdapter<HeapRoots>(
        FieldEncoding.LENGTH_DELIMITED, 
        HeapRoots::class, 
        "type.googleapis.com/perfetto.protos.JavaHeapStats.HeapRoots", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Must agree byte-for-byte with encode, because a parent writes this size as the length
        // prefix before the body. A null field adds 0. For example, obj_count = 10 costs 2 bytes:
        // one key byte for tag 3 and one varint byte. A negative INT64 always takes a 10-byte
        // varint.
        public override fun encodedSize(`value`: HeapRoots): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.root_type)
          size += STRING.encodedSizeWithTag(2, value.type_name)
          size += INT64.encodedSizeWithTag(3, value.obj_count)
          return size
        }

        // Fields go out in ascending tag order, then the retained unknown bytes are appended last.
        public override fun encode(writer: ProtoWriter, `value`: HeapRoots) {
          STRING.encodeWithTag(writer, 1, value.root_type)
          STRING.encodeWithTag(writer, 2, value.type_name)
          INT64.encodeWithTag(writer, 3, value.obj_count)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the steps run in the
        // exact reverse of the forward encode. The final bytes therefore match the forward
        // encoder: unknown bytes written first here end up last.
        public override fun encode(writer: ReverseProtoWriter, `value`: HeapRoots) {
          writer.writeBytes(value.unknownFields)
          INT64.encodeWithTag(writer, 3, value.obj_count)
          STRING.encodeWithTag(writer, 2, value.type_name)
          STRING.encodeWithTag(writer, 1, value.root_type)
        }

        // forEachTag visits every field in stream order and returns the bytes that
        // readUnknownField captured for tags other than 1 to 3. If a tag appears more than once,
        // the later value overwrites the earlier one. Fields never seen stay null.
        public override fun decode(reader: ProtoReader): HeapRoots {
          var root_type: String? = null
          var type_name: String? = null
          var obj_count: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> root_type = STRING.decode(reader)
              2 -> type_name = STRING.decode(reader)
              3 -> obj_count = INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HeapRoots(
            root_type = root_type,
            type_name = type_name,
            obj_count = obj_count,
            unknownFields = unknownFields
          )
        }

        // No field of this message is treated as sensitive, so redaction only drops the unknown
        // bytes and keeps all three known values.
        public override fun redact(`value`: HeapRoots): HeapRoots = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed at 0 so Java serialization of instances does not depend on a computed class
      // fingerprint.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Tag numbers do not follow declaration order. For example, heap_native_size is declared third
   * but uses tag 8. schemaIndex records declaration order, while encoding uses tags, so
   * renumbering a field would break compatibility with existing encoded data.
   */
  public class Sample(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 0,
    )
    public val ts: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1,
    )
    public val heap_size: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 2,
    )
    public val heap_native_size: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 3,
    )
    public val obj_count: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 4,
    )
    public val reachable_heap_size: Long? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 5,
    )
    public val reachable_heap_native_size: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 6,
    )
    public val reachable_obj_count: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 7,
    )
    public val anon_rss_and_swap_size: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "perfetto.protos.JavaHeapStats${'$'}HeapRoots#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 8,
    )
    public val roots: List<HeapRoots> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Sample, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // roots is compared as a List, meaning element by element in order with HeapRoots.equals, so
    // the same roots in a different order make two samples unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Sample) return false
      if (unknownFields != other.unknownFields) return false
      if (ts != other.ts) return false
      if (heap_size != other.heap_size) return false
      if (heap_native_size != other.heap_native_size) return false
      if (obj_count != other.obj_count) return false
      if (reachable_heap_size != other.reachable_heap_size) return false
      if (reachable_heap_native_size != other.reachable_heap_native_size) return false
      if (reachable_obj_count != other.reachable_obj_count) return false
      if (anon_rss_and_swap_size != other.anon_rss_and_swap_size) return false
      if (roots != other.roots) return false
      return true
    }

    // Same lazy caching as HeapRoots; roots contributes the list hash, which in turn uses each
    // HeapRoots.hashCode.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + ts.hashCode()
        result = result * 37 + heap_size.hashCode()
        result = result * 37 + heap_native_size.hashCode()
        result = result * 37 + obj_count.hashCode()
        result = result * 37 + reachable_heap_size.hashCode()
        result = result * 37 + reachable_heap_native_size.hashCode()
        result = result * 37 + reachable_obj_count.hashCode()
        result = result * 37 + anon_rss_and_swap_size.hashCode()
        result = result * 37 + roots.hashCode()
        hashCode = result
      }
      return result
    }

    // An empty roots list is omitted, like null scalars. Nested roots print through each element's
    // own toString, e.g. "Sample{ts=5, roots=[HeapRoots{obj_count=1}]}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ts != null) result += """ts=$ts"""
      if (heap_size != null) result += """heap_size=$heap_size"""
      if (heap_native_size != null) result += """heap_native_size=$heap_native_size"""
      if (obj_count != null) result += """obj_count=$obj_count"""
      if (reachable_heap_size != null) result += """reachable_heap_size=$reachable_heap_size"""
      if (reachable_heap_native_size != null) result +=
          """reachable_heap_native_size=$reachable_heap_native_size"""
      if (reachable_obj_count != null) result += """reachable_obj_count=$reachable_obj_count"""
      if (anon_rss_and_swap_size != null) result +=
          """anon_rss_and_swap_size=$anon_rss_and_swap_size"""
      if (roots.isNotEmpty()) result += """roots=$roots"""
      return result.joinToString(prefix = "Sample{", separator = ", ", postfix = "}")
    }

    public fun copy(
      ts: Long? = this.ts,
      heap_size: Long? = this.heap_size,
      heap_native_size: Long? = this.heap_native_size,
      obj_count: Long? = this.obj_count,
      reachable_heap_size: Long? = this.reachable_heap_size,
      reachable_heap_native_size: Long? = this.reachable_heap_native_size,
      reachable_obj_count: Long? = this.reachable_obj_count,
      anon_rss_and_swap_size: Long? = this.anon_rss_and_swap_size,
      roots: List<HeapRoots> = this.roots,
      unknownFields: ByteString = this.unknownFields,
    ): Sample =
        Sample(ts, heap_size, heap_native_size, obj_count, reachable_heap_size, reachable_heap_native_size, reachable_obj_count, anon_rss_and_swap_size, roots, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Sample> = object : ProtoAdapter<Sample>(
        FieldEncoding.LENGTH_DELIMITED, 
        Sample::class, 
        "type.googleapis.com/perfetto.protos.JavaHeapStats.Sample", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // asRepeated sizes each root separately as a tag, a length prefix and a body, so an empty
        // list adds 0. This total must match both encode overloads.
        public override fun encodedSize(`value`: Sample): Int {
          var size = value.unknownFields.size
          size += INT64.encodedSizeWithTag(1, value.ts)
          size += INT64.encodedSizeWithTag(2, value.heap_size)
          size += INT64.encodedSizeWithTag(8, value.heap_native_size)
          size += INT64.encodedSizeWithTag(4, value.obj_count)
          size += INT64.encodedSizeWithTag(3, value.reachable_heap_size)
          size += INT64.encodedSizeWithTag(9, value.reachable_heap_native_size)
          size += INT64.encodedSizeWithTag(5, value.reachable_obj_count)
          size += INT64.encodedSizeWithTag(6, value.anon_rss_and_swap_size)
          size += HeapRoots.ADAPTER.asRepeated().encodedSizeWithTag(7, value.roots)
          return size
        }

        // Fields are written in declaration order (1, 2, 8, 4, 3, 9, 5, 6, 7) rather than tag
        // order. decode dispatches on each tag number, so it accepts either order.
        public override fun encode(writer: ProtoWriter, `value`: Sample) {
          INT64.encodeWithTag(writer, 1, value.ts)
          INT64.encodeWithTag(writer, 2, value.heap_size)
          INT64.encodeWithTag(writer, 8, value.heap_native_size)
          INT64.encodeWithTag(writer, 4, value.obj_count)
          INT64.encodeWithTag(writer, 3, value.reachable_heap_size)
          INT64.encodeWithTag(writer, 9, value.reachable_heap_native_size)
          INT64.encodeWithTag(writer, 5, value.reachable_obj_count)
          INT64.encodeWithTag(writer, 6, value.anon_rss_and_swap_size)
          HeapRoots.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.roots)
          writer.writeBytes(value.unknownFields)
        }

        // This is the exact reverse of the forward encode, again so that the backward-built output
        // comes out in the same final byte order.
        public override fun encode(writer: ReverseProtoWriter, `value`: Sample) {
          writer.writeBytes(value.unknownFields)
          HeapRoots.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.roots)
          INT64.encodeWithTag(writer, 6, value.anon_rss_and_swap_size)
          INT64.encodeWithTag(writer, 5, value.reachable_obj_count)
          INT64.encodeWithTag(writer, 9, value.reachable_heap_native_size)
          INT64.encodeWithTag(writer, 3, value.reachable_heap_size)
          INT64.encodeWithTag(writer, 4, value.obj_count)
          INT64.encodeWithTag(writer, 8, value.heap_native_size)
          INT64.encodeWithTag(writer, 2, value.heap_size)
          INT64.encodeWithTag(writer, 1, value.ts)
        }

        // Scalars keep the last value seen for their tag. roots gathers every tag-7 occurrence in
        // the order it appears, so a list split across separate runs in the stream is joined back
        // together.
        public override fun decode(reader: ProtoReader): Sample {
          var ts: Long? = null
          var heap_size: Long? = null
          var heap_native_size: Long? = null
          var obj_count: Long? = null
          var reachable_heap_size: Long? = null
          var reachable_heap_native_size: Long? = null
          var reachable_obj_count: Long? = null
          var anon_rss_and_swap_size: Long? = null
          val roots = mutableListOf<HeapRoots>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ts = INT64.decode(reader)
              2 -> heap_size = INT64.decode(reader)
              3 -> reachable_heap_size = INT64.decode(reader)
              4 -> obj_count = INT64.decode(reader)
              5 -> reachable_obj_count = INT64.decode(reader)
              6 -> anon_rss_and_swap_size = INT64.decode(reader)
              // Each occurrence is one complete, length-prefixed HeapRoots, decoded by the child
              // adapter, which keeps that root's own unknown fields.
              7 -> roots.add(HeapRoots.ADAPTER.decode(reader))
              8 -> heap_native_size = INT64.decode(reader)
              9 -> reachable_heap_native_size = INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Sample(
            ts = ts,
            heap_size = heap_size,
            heap_native_size = heap_native_size,
            obj_count = obj_count,
            reachable_heap_size = reachable_heap_size,
            reachable_heap_native_size = reachable_heap_native_size,
            reachable_obj_count = reachable_obj_count,
            anon_rss_and_swap_size = anon_rss_and_swap_size,
            roots = roots,
            unknownFields = unknownFields
          )
        }

        // redactElements runs HeapRoots.ADAPTER.redact on every root, so the roots' unknown bytes
        // are cleared as well as this sample's; all known numeric fields stay.
        public override fun redact(`value`: Sample): Sample = value.copy(
          roots = value.roots.redactElements(HeapRoots.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * upid is a proto UINT32 held in a Kotlin Int, so wire values above Int.MAX_VALUE read back as
   * negative numbers. No field uses tag 2 here, so a tag 2 in the input is kept in unknownFields.
   */
  public class InstanceStats(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val upid: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.JavaHeapStats${'$'}Sample#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val samples: List<Sample> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<InstanceStats, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * samples is compared in order, so equality checks each Sample and, through it, each of that
     * Sample's roots.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InstanceStats) return false
      if (unknownFields != other.unknownFields) return false
      if (upid != other.upid) return false
      if (samples != other.samples) return false
      return true
    }

    /**
     * Hashing covers the whole tree: each Sample hash includes its roots.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + upid.hashCode()
        result = result * 37 + samples.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints the full nested tree, e.g. "InstanceStats{upid=7, samples=[Sample{ts=1}]}". An empty
     * samples list is left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (upid != null) result += """upid=$upid"""
      if (samples.isNotEmpty()) result += """samples=$samples"""
      return result.joinToString(prefix = "InstanceStats{", separator = ", ", postfix = "}")
    }

    public fun copy(
      upid: Int? = this.upid,
      samples: List<Sample> = this.samples,
      unknownFields: ByteString = this.unknownFields,
    ): InstanceStats =
        InstanceStats(upid, samples, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<InstanceStats> = object : ProtoAdapter<InstanceStats>(
        FieldEncoding.LENGTH_DELIMITED, 
        InstanceStats::class, 
        "type.googleapis.com/perfetto.protos.JavaHeapStats.InstanceStats", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // UINT32 encodes the Int's bits as an unsigned varint, so a negative upid costs 5 bytes
        // after its key, not 10. Each sample adds its own key, length prefix and body.
        public override fun encodedSize(`value`: InstanceStats): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.upid)
          size += Sample.ADAPTER.asRepeated().encodedSizeWithTag(3, value.samples)
          return size
        }

        // Writes upid, then every sample in list order, then the retained unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: InstanceStats) {
          UINT32.encodeWithTag(writer, 1, value.upid)
          Sample.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.samples)
          writer.writeBytes(value.unknownFields)
        }

        // This mirrors the forward encode in reverse, so the final bytes come out the same.
        public override fun encode(writer: ReverseProtoWriter, `value`: InstanceStats) {
          writer.writeBytes(value.unknownFields)
          Sample.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.samples)
          UINT32.encodeWithTag(writer, 1, value.upid)
        }

        // A later tag 1 overwrites upid. Every tag 3 appends one decoded Sample, so list order
        // follows stream order.
        public override fun decode(reader: ProtoReader): InstanceStats {
          var upid: Int? = null
          val samples = mutableListOf<Sample>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> upid = UINT32.decode(reader)
              3 -> samples.add(Sample.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return InstanceStats(
            upid = upid,
            samples = samples,
            unknownFields = unknownFields
          )
        }

        // Redaction cascades: each Sample is redacted, which in turn redacts its roots. Unknown
        // bytes are therefore cleared at every level while upid and all numeric values remain.
        public override fun redact(`value`: InstanceStats): InstanceStats = value.copy(
          samples = value.samples.redactElements(Sample.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      // As in the other messages, a fixed value for Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }
}
