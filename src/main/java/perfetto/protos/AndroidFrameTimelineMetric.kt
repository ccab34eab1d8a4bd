/*
 * Defines an immutable proto2 message that holds per-process frame counts and frame-duration
 * statistics, nested in an outer class that cannot be instantiated, together with the Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. Each field is an optional 64-bit integer
 * with a fixed tag from 4 to 13, and unset fields stay null and are left off the wire. Decoding
 * goes through ADAPTER.decode, which gathers known tags into locals and keeps every other tag as
 * raw unknown bytes, so a decode followed by an encode carries those bytes along. equals,
 * hashCode, toString and copy all cover the same ten fields, and equality and hashing also include
 * the unknown bytes.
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
import okio.ByteString

/**
 * The private constructor leaves the outer class as a namespace only, so the nested message is its
 * sole content.
 */
class AndroidFrameTimelineMetric private constructor() {
  /**
   * Build instances directly or through copy, since every field defaults to null. unknownFields
   * keeps the encoded bytes of tags this class does not know, and is handed to the Message base
   * along with ADAPTER.
   */
  class ProcessBreakdown(
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val total_frames: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val missed_frames: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val missed_app_frames: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val missed_sf_frames: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_max: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_avg: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p50: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p90: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p95: Long? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    val frame_dur_p99: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ProcessBreakdown, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin callers, and any call throws AssertionError, so derive changed instances
    // with copy and named arguments instead.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared before the ten fields, so two messages with equal values but
    // different unrecognized bytes are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessBreakdown) return false
      if (unknownFields != other.unknownFields) return false
      if (total_frames != other.total_frames) return false
      if (missed_frames != other.missed_frames) return false
      if (missed_app_frames != other.missed_app_frames) return false
      if (missed_sf_frames != other.missed_sf_frames) return false
      if (frame_dur_max != other.frame_dur_max) return false
      if (frame_dur_avg != other.frame_dur_avg) return false
      if (frame_dur_p50 != other.frame_dur_p50) return false
      if (frame_dur_p90 != other.frame_dur_p90) return false
      if (frame_dur_p95 != other.frame_dur_p95) return false
      if (frame_dur_p99 != other.frame_dur_p99) return false
      return true
    }

    // The result is cached in the inherited hashCode property, with zero meaning not yet computed,
    // so a message whose hash really is zero is recomputed on each call and gives the same value.
    // Each step multiplies by 37 and adds the field hash, or 0 for null. For example, a start of 1
    // with total_frames = 2 gives 1*37+2 = 39, and each later null field only multiplies by 37
    // again, with Int overflow wrapping.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_app_frames?.hashCode() ?: 0)
        result = result * 37 + (missed_sf_frames?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_max?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_avg?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p50?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p90?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p95?.hashCode() ?: 0)
        result = result * 37 + (frame_dur_p99?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in tag order, and unknownFields is never shown. A message
    // with every field null prints ProcessBreakdown{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total_frames != null) result += """total_frames=$total_frames"""
      if (missed_frames != null) result += """missed_frames=$missed_frames"""
      if (missed_app_frames != null) result += """missed_app_frames=$missed_app_frames"""
      if (missed_sf_frames != null) result += """missed_sf_frames=$missed_sf_frames"""
      if (frame_dur_max != null) result += """frame_dur_max=$frame_dur_max"""
      if (frame_dur_avg != null) result += """frame_dur_avg=$frame_dur_avg"""
      if (frame_dur_p50 != null) result += """frame_dur_p50=$frame_dur_p50"""
      if (frame_dur_p90 != null) result += """frame_dur_p90=$frame_dur_p90"""
      if (frame_dur_p95 != null) result += """frame_dur_p95=$frame_dur_p95"""
      if (frame_dur_p99 != null) result += """frame_dur_p99=$frame_dur_p99"""
      return result.joinToString(prefix = "ProcessBreakdown{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(missed_frames = 3) changes that one
    // field and keeps the rest, including the unknown bytes.
    fun copy(
      total_frames: Long? = this.total_frames,
      missed_frames: Long? = this.missed_frames,
      missed_app_frames: Long? = this.missed_app_frames,
      missed_sf_frames: Long? = this.missed_sf_frames,
      frame_dur_max: Long? = this.frame_dur_max,
      frame_dur_avg: Long? = this.frame_dur_avg,
      frame_dur_p50: Long? = this.frame_dur_p50,
      frame_dur_p90: Long? = this.frame_dur_p90,
      frame_dur_p95: Long? = this.frame_dur_p95,
      frame_dur_p99: Long? = this.frame_dur_p99,
      unknownFields: ByteString = this.unknownFields,
    ): ProcessBreakdown = ProcessBreakdown(total_frames, missed_frames, missed_app_frames,
        missed_sf_frames, frame_dur_max, frame_dur_avg, frame_dur_p50, frame_dur_p90, frame_dur_p95,
        frame_dur_p99, unknownFields)

    companion object {
      // @JvmField exposes the adapter as a static field for Java callers. It is registered as
      // length-delimited proto2 with the type URL that identifies this message.
      @JvmField
      val ADAPTER: ProtoAdapter<ProcessBreakdown> = object : ProtoAdapter<ProcessBreakdown>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessBreakdown::class, 
        "type.googleapis.com/perfetto.protos.AndroidFrameTimelineMetric.ProcessBreakdown", 
        Syntax.PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // The size must match exactly what encode writes: the length of the unknown bytes plus
        // each field's key and varint. A null field adds nothing. For example, total_frames = 5
        // costs one key byte for tag 4 plus one value byte, 2 bytes in all, while any negative
        // INT64 takes ten value bytes.
        override fun encodedSize(`value`: ProcessBreakdown): Int {
          var size = value.unknownFields.size
          size += INT64.encodedSizeWithTag(4, value.total_frames)
          size += INT64.encodedSizeWithTag(5, value.missed_frames)
          size += INT64.encodedSizeWithTag(6, value.missed_app_frames)
          size += INT64.encodedSizeWithTag(7, value.missed_sf_frames)
          size += INT64.encodedSizeWithTag(8, value.frame_dur_max)
          size += INT64.encodedSizeWithTag(9, value.frame_dur_avg)
          size += INT64.encodedSizeWithTag(10, value.frame_dur_p50)
          size += INT64.encodedSizeWithTag(11, value.frame_dur_p90)
          size += INT64.encodedSizeWithTag(12, value.frame_dur_p95)
          size += INT64.encodedSizeWithTag(13, value.frame_dur_p99)
          return size
        }

        // Fields are written in ascending tag order and the unknown bytes come last. encodeWithTag
        // writes nothing for a null value.
        override fun encode(writer: ProtoWriter, `value`: ProcessBreakdown) {
          INT64.encodeWithTag(writer, 4, value.total_frames)
          INT64.encodeWithTag(writer, 5, value.missed_frames)
          INT64.encodeWithTag(writer, 6, value.missed_app_frames)
          INT64.encodeWithTag(writer, 7, value.missed_sf_frames)
          INT64.encodeWithTag(writer, 8, value.frame_dur_max)
          INT64.encodeWithTag(writer, 9, value.frame_dur_avg)
          INT64.encodeWithTag(writer, 10, value.frame_dur_p50)
          INT64.encodeWithTag(writer, 11, value.frame_dur_p90)
          INT64.encodeWithTag(writer, 12, value.frame_dur_p95)
          INT64.encodeWithTag(writer, 13, value.frame_dur_p99)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backward, so the calls run in reverse:
        // unknown bytes first, then tag 13 down to tag 4. The bytes produced match the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, `value`: ProcessBreakdown) {
          writer.writeBytes(value.unknownFields)
          INT64.encodeWithTag(writer, 13, value.frame_dur_p99)
          INT64.encodeWithTag(writer, 12, value.frame_dur_p95)
          INT64.encodeWithTag(writer, 11, value.frame_dur_p90)
          INT64.encodeWithTag(writer, 10, value.frame_dur_p50)
          INT64.encodeWithTag(writer, 9, value.frame_dur_avg)
          INT64.encodeWithTag(writer, 8, value.frame_dur_max)
          INT64.encodeWithTag(writer, 7, value.missed_sf_frames)
          INT64.encodeWithTag(writer, 6, value.missed_app_frames)
          INT64.encodeWithTag(writer, 5, value.missed_frames)
          INT64.encodeWithTag(writer, 4, value.total_frames)
        }

        // Each tag is read in turn, and a repeated tag overwrites the earlier value, so the last
        // occurrence wins. Tags outside 4 to 13 go to readUnknownField, and forEachTag returns
        // them collected as the unknownFields bytes.
        override fun decode(reader: ProtoReader): ProcessBreakdown {
          var total_frames: Long? = null
          var missed_frames: Long? = null
          var missed_app_frames: Long? = null
          var missed_sf_frames: Long? = null
          var frame_dur_max: Long? = null
          var frame_dur_avg: Long? = null
          var frame_dur_p50: Long? = null
          var frame_dur_p90: Long? = null
          var frame_dur_p95: Long? = null
          var frame_dur_p99: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              4 -> total_frames = INT64.decode(reader)
              5 -> missed_frames = INT64.decode(reader)
              6 -> missed_app_frames = INT64.decode(reader)
              7 -> missed_sf_frames = INT64.decode(reader)
              8 -> frame_dur_max = INT64.decode(reader)
              9 -> frame_dur_avg = INT64.decode(reader)
              10 -> frame_dur_p50 = INT64.decode(reader)
              11 -> frame_dur_p90 = INT64.decode(reader)
              12 -> frame_dur_p95 = INT64.decode(reader)
              13 -> frame_dur_p99 = INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields missing from the input stay null rather than zero, so an empty input decodes to
          // a message equal to ProcessBreakdown().
          return ProcessBreakdown(
            total_frames = total_frames,
            missed_frames = missed_frames,
            missed_app_frames = missed_app_frames,
            missed_sf_frames = missed_sf_frames,
            frame_dur_max = frame_dur_max,
            frame_dur_avg = frame_dur_avg,
            frame_dur_p50 = frame_dur_p50,
            frame_dur_p90 = frame_dur_p90,
            frame_dur_p95 = frame_dur_p95,
            frame_dur_p99 = frame_dur_p99,
            unknownFields = unknownFields
          )
        }

        // Redaction only drops the unknown bytes. No field here is marked for redaction, so all
        // ten values survive unchanged.
        override fun redact(`value`: ProcessBreakdown): ProcessBreakdown = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
