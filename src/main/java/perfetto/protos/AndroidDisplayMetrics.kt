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
 * The private constructor keeps this class from being created from outside; it only groups the
 * nested RefreshRateStat message.
 */
public class AndroidDisplayMetrics private constructor() {
  /**
   * Immutable proto2 message whose four fields are all optional: null means the tag was absent on
   * the wire. unknownFields holds the raw bytes of tags this class does not know, so they survive
   * a decode and re-encode unchanged.
   */
  public class RefreshRateStat(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val refresh_rate_fps: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val count: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val total_dur_ms: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_dur_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RefreshRateStat, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and the hidden deprecation stops Kotlin code from calling it; build changed
     * values with copy instead.
     */
    public override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * unknownFields takes part in equality, so two stats with the same four values but different
     * unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RefreshRateStat) return false
      if (unknownFields != other.unknownFields) return false
      if (refresh_rate_fps != other.refresh_rate_fps) return false
      if (count != other.count) return false
      if (total_dur_ms != other.total_dur_ms) return false
      if (avg_dur_ms != other.avg_dur_ms) return false
      return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
     * example, with unknown hash u, fps 60 and the other fields null, the result is
     * (((u*37+60)*37)*37)*37. A hash that truly comes out as 0 is recomputed on every call, which
     * gives the same result each time because the message is immutable.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (refresh_rate_fps?.hashCode() ?: 0)
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (total_dur_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_dur_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so fps 60 and count 3 print as
     * RefreshRateStat{refresh_rate_fps=60, count=3}, and an empty message prints
     * RefreshRateStat{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (refresh_rate_fps != null) result += """refresh_rate_fps=$refresh_rate_fps"""
      if (count != null) result += """count=$count"""
      if (total_dur_ms != null) result += """total_dur_ms=$total_dur_ms"""
      if (avg_dur_ms != null) result += """avg_dur_ms=$avg_dur_ms"""
      return result.joinToString(prefix = "RefreshRateStat{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so passing null explicitly clears that field in
     * the new message.
     */
    public fun copy(
      refresh_rate_fps: Int? = this.refresh_rate_fps,
      count: Int? = this.count,
      total_dur_ms: Double? = this.total_dur_ms,
      avg_dur_ms: Double? = this.avg_dur_ms,
      unknownFields: ByteString = this.unknownFields,
    ): RefreshRateStat = RefreshRateStat(refresh_rate_fps, count, total_dur_ms, avg_dur_ms,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RefreshRateStat> = object :
          ProtoAdapter<RefreshRateStat>(
        FieldEncoding.LENGTH_DELIMITED, 
        RefreshRateStat::class, 
        "type.googleapis.com/perfetto.protos.AndroidDisplayMetrics.RefreshRateStat", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. The total
        // must match exactly what encode writes, because the length prefix for this message is
        // taken from it.
        public override fun encodedSize(value: RefreshRateStat): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.refresh_rate_fps)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.total_dur_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.avg_dur_ms)
          return size
        }

        // Known fields are written in tag order, and the unknown bytes are appended after them.
        public override fun encode(writer: ProtoWriter, value: RefreshRateStat): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.refresh_rate_fps)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.total_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.avg_dur_ms)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer emits fields last to first.
        public override fun encode(writer: ReverseProtoWriter, value: RefreshRateStat): Unit {
          // Writing the unknown bytes first here puts them last in the finished output, the same
          // layout the forward encoder produces.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.avg_dur_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.total_dur_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.refresh_rate_fps)
        }

        // forEachTag reads tags until the message ends and returns the unknown bytes it collected.
        // If a tag appears more than once, the last value wins. A UINT32 above Int.MAX_VALUE is
        // stored in the Int as a negative number.
        public override fun decode(reader: ProtoReader): RefreshRateStat {
          var refresh_rate_fps: Int? = null
          var count: Int? = null
          var total_dur_ms: Double? = null
          var avg_dur_ms: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> refresh_rate_fps = ProtoAdapter.UINT32.decode(reader)
              2 -> count = ProtoAdapter.UINT32.decode(reader)
              3 -> total_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              4 -> avg_dur_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RefreshRateStat(
            refresh_rate_fps = refresh_rate_fps,
            count = count,
            total_dur_ms = total_dur_ms,
            avg_dur_ms = avg_dur_ms,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is dropped; all four known values are kept.
        public override fun redact(value: RefreshRateStat): RefreshRateStat = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed version number for Java serialization of this message.
      private const val serialVersionUID: Long = 0L
    }
  }
}
