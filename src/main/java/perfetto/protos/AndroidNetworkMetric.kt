/*
 * Models network metrics as immutable proto2 messages, and converts each one to and from protobuf
 * bytes through a ProtoAdapter held in its companion. The types nest: NetDevice holds an Rx and a
 * Tx, and each of those pairs a total PacketStatistic with a repeated list of CorePacketStatistic
 * entries, each tagging a PacketStatistic with an id. NetRxAction and NetTxAction follow the same
 * total-plus-per-core shape with their own statistic types, and IpiAction wraps one
 * IpiActionStatistic. Each adapter hands nested fields to the child type's ADAPTER, so size,
 * encode, decode and redact all recurse down this tree. Every field is optional, unrecognised tags
 * survive as raw bytes in unknownFields, and each message caches its hash in a field it inherits
 * from Message.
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

/**
 * Serves only as a namespace for the nested message classes. The private constructor and the lack
 * of members mean it is never instantiated and carries no data itself.
 */
public class AndroidNetworkMetric private constructor() {

  /**
   * Holds one traffic sample. Every field is nullable, so an absent field (null, nothing written)
   * stays distinct from an explicit 0, which is encoded. Tags 1 through 6 fix the wire layout, and
   * renumbering any of them breaks decoding of bytes written before the change. The code only
   * carries these values: nothing here derives interval_ns or data_rate_kbps from the other
   * fields.
   */
  public class PacketStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val packets: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val bytes: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val first_packet_timestamp_ns: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val last_packet_timestamp_ns: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val interval_ns: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val data_rate_kbps: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PacketStatistic, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hides newBuilder from Kotlin callers entirely; build instances with the constructor or with
     * copy instead.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Overrides the abstract builder hook of Message and always throws AssertionError, so any Java
     * path that reaches it fails at runtime instead of getting a builder.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields before the named fields. A message decoded from bytes that carried an
     * extra tag, say 7, is therefore unequal to one built by hand with the same six values. The
     * identity check skips all comparisons when an object is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PacketStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (packets != other.packets) return false
      if (bytes != other.bytes) return false
      if (first_packet_timestamp_ns != other.first_packet_timestamp_ns) return false
      if (last_packet_timestamp_ns != other.last_packet_timestamp_ns) return false
      if (interval_ns != other.interval_ns) return false
      if (data_rate_kbps != other.data_rate_kbps) return false
      return true
    }

    /**
     * Uses the hashCode field inherited from Message as a cache, where 0 means not yet computed.
     * Every field is a val, so the cached value never goes stale. A message whose real hash
     * happens to be 0 is recomputed on every call, which costs time but gives the same answer each
     * time.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // adding 0, in Int arithmetic that wraps on overflow. With u as the unknownFields hash and
        // only packets = 300 set, the result is (u*37 + 300) * 37^5. Each later null field adds
        // nothing but still multiplies, and a Long of 300 hashes to 300 because its high half is
        // zero.
        result = result * 37 + (packets?.hashCode() ?: 0)
        result = result * 37 + (bytes?.hashCode() ?: 0)
        result = result * 37 + (first_packet_timestamp_ns?.hashCode() ?: 0)
        result = result * 37 + (last_packet_timestamp_ns?.hashCode() ?: 0)
        result = result * 37 + (interval_ns?.hashCode() ?: 0)
        result = result * 37 + (data_rate_kbps?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, in tag order. PacketStatistic(packets = 5, bytes = 320) prints
     * as PacketStatistic{packets=5, bytes=320}, and an all-null instance prints PacketStatistic{}.
     * The unknown bytes never appear in the text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (packets != null) result += """packets=$packets"""
      if (bytes != null) result += """bytes=$bytes"""
      if (first_packet_timestamp_ns != null) result +=
          """first_packet_timestamp_ns=$first_packet_timestamp_ns"""
      if (last_packet_timestamp_ns != null) result +=
          """last_packet_timestamp_ns=$last_packet_timestamp_ns"""
      if (interval_ns != null) result += """interval_ns=$interval_ns"""
      if (data_rate_kbps != null) result += """data_rate_kbps=$data_rate_kbps"""
      return result.joinToString(prefix = "PacketStatistic{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a fresh instance and takes every omitted argument from this one, so copy(bytes = 0)
     * keeps the other five values and the unknown bytes. The new object starts with its own empty
     * hash cache.
     */
    public fun copy(
      packets: Long? = this.packets,
      bytes: Long? = this.bytes,
      first_packet_timestamp_ns: Long? = this.first_packet_timestamp_ns,
      last_packet_timestamp_ns: Long? = this.last_packet_timestamp_ns,
      interval_ns: Long? = this.interval_ns,
      data_rate_kbps: Double? = this.data_rate_kbps,
      unknownFields: ByteString = this.unknownFields,
    ): PacketStatistic = PacketStatistic(packets, bytes, first_packet_timestamp_ns,
        last_packet_timestamp_ns, interval_ns, data_rate_kbps, unknownFields)

    /**
     * Holds ADAPTER, which is passed to the Message superclass constructor, and the serialization
     * version constant.
     */
    public companion object {
      // Exposed as a static field for Java callers. The WireField annotations of the enclosing
      // types name it in strings as PacketStatistic#ADAPTER, so renaming or moving it breaks those
      // references. FieldEncoding.LENGTH_DELIMITED sets how the whole message is framed when
      // embedded as a field: tag, then a length varint, then the body.
      @JvmField
      public val ADAPTER: ProtoAdapter<PacketStatistic> = object : ProtoAdapter<PacketStatistic>(
        FieldEncoding.LENGTH_DELIMITED, 
        PacketStatistic::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.PacketStatistic", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // Adds each field's tagged size to the count of unknown bytes, and a null field
        // contributes 0. For example, packets = 300 alone costs 1 tag byte plus a 2-byte varint, 3
        // bytes, while data_rate_kbps alone costs 1 tag byte plus 8 fixed bytes, 9 bytes. A
        // forward-writing parent uses this total as the length prefix when it embeds the message,
        // so it must stay in step with both encode methods.
        override fun encodedSize(value: PacketStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.packets)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.bytes)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.first_packet_timestamp_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.last_packet_timestamp_ns)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.interval_ns)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.data_rate_kbps)
          return size
        }

        // Writes the set fields in ascending tag order, skips nulls, then appends the preserved
        // unknown bytes. Decoding the output restores every known value, but unknown tags that
        // were interleaved in the input come out grouped at the end.
        override fun encode(writer: ProtoWriter, value: PacketStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packets)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.bytes)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.first_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.interval_ns)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.data_rate_kbps)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the back, so fields are emitted from tag 6 down
        // to tag 1, with the unknown bytes first. The finished bytes then read in the same order
        // as the forward encoder's output. Working backwards lets the writer put a length prefix
        // in front of a body it has already written.
        override fun encode(writer: ReverseProtoWriter, value: PacketStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.data_rate_kbps)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.interval_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.first_packet_timestamp_ns)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.bytes)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.packets)
        }

        // Starts every field at null and fills it when its tag is met, so missing tags stay null
        // and an empty input yields an all-null PacketStatistic. A tag that appears twice
        // overwrites the earlier value, so the last occurrence on the wire wins.
        override fun decode(reader: ProtoReader): PacketStatistic {
          var packets: Long? = null
          var bytes: Long? = null
          var first_packet_timestamp_ns: Long? = null
          var last_packet_timestamp_ns: Long? = null
          var interval_ns: Long? = null
          var data_rate_kbps: Double? = null
          // forEachTag walks the message's tags to its end and runs the block for each. It returns
          // the bytes gathered by readUnknownField for any tag other than 1 to 6, and those bytes
          // are kept for the next encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> packets = ProtoAdapter.INT64.decode(reader)
              2 -> bytes = ProtoAdapter.INT64.decode(reader)
              3 -> first_packet_timestamp_ns = ProtoAdapter.INT64.decode(reader)
              4 -> last_packet_timestamp_ns = ProtoAdapter.INT64.decode(reader)
              5 -> interval_ns = ProtoAdapter.INT64.decode(reader)
              // Reads 8 fixed bytes as an IEEE 754 double, unlike tags 1 to 5, which are varints.
              6 -> data_rate_kbps = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PacketStatistic(
            packets = packets,
            bytes = bytes,
            first_packet_timestamp_ns = first_packet_timestamp_ns,
            last_packet_timestamp_ns = last_packet_timestamp_ns,
            interval_ns = interval_ns,
            data_rate_kbps = data_rate_kbps,
            unknownFields = unknownFields
          )
        }

        // Marks no field as redacted, so only the unknown bytes are dropped and all six values are
        // kept.
        override fun redact(value: PacketStatistic): PacketStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Pins the Java serialization version of the message class at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Pairs a numeric id with one PacketStatistic. The id is declared UINT32 but held in a signed
   * Int, so a wire value of 2^31 or more shows up in Kotlin as a negative number.
   */
  public class CorePacketStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}PacketStatistic#ADAPTER",
    )
    public val packet_statistic: PacketStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CorePacketStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CorePacketStatistic) return false
      // Compares unknown bytes first, as the other messages do, then compares packet_statistic
      // through the nested class's own field-by-field equals.
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (packet_statistic != other.packet_statistic) return false
      return true
    }

    /**
     * With u as the unknownFields hash, id = 3 and no packet_statistic give (u*37 + 3)*37 + 0 =
     * 1369u + 111. When a nested hash is present, it comes from PacketStatistic.hashCode and uses
     * that object's own cache.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (packet_statistic?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      // Prints nested values through their own toString, for example CorePacketStatistic{id=1,
      // packet_statistic=PacketStatistic{bytes=64}}.
      if (packet_statistic != null) result += """packet_statistic=$packet_statistic"""
      return result.joinToString(prefix = "CorePacketStatistic{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the same nested PacketStatistic object unless a different one is passed in.
     */
    public fun copy(
      id: Int? = this.id,
      packet_statistic: PacketStatistic? = this.packet_statistic,
      unknownFields: ByteString = this.unknownFields,
    ): CorePacketStatistic = CorePacketStatistic(id, packet_statistic, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CorePacketStatistic> = object : ProtoAdapter<CorePacketStatistic>(
        FieldEncoding.LENGTH_DELIMITED, 
        CorePacketStatistic::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.CorePacketStatistic", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // For example, id = 2 with a packet_statistic holding only packets = 300 totals 7 bytes.
        // The id takes 1 tag byte plus 1 varint byte, and the nested field takes 1 tag byte, a
        // 1-byte length and the 3-byte body from PacketStatistic.ADAPTER.
        override fun encodedSize(value: CorePacketStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          // For a message field, encodedSizeWithTag counts the tag, the length prefix and the body
          // together, and returns 0 when the field is null.
          size += PacketStatistic.ADAPTER.encodedSizeWithTag(2, value.packet_statistic)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CorePacketStatistic) {
          // Frames the nested statistic as tag 2, then its length, then its own fields as written
          // by PacketStatistic.ADAPTER.
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
          PacketStatistic.ADAPTER.encodeWithTag(writer, 2, value.packet_statistic)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CorePacketStatistic) {
          writer.writeBytes(value.unknownFields)
          // Writes the nested body first so its length can be prefixed once known, then the id.
          // Because the unknown bytes were written first into the reverse writer, they land at the
          // very end of the output.
          PacketStatistic.ADAPTER.encodeWithTag(writer, 2, value.packet_statistic)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): CorePacketStatistic {
          var id: Int? = null
          var packet_statistic: PacketStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Reads a varint into an Int, so ids above Int.MAX_VALUE come back negative, as
              // noted on the class.
              1 -> id = ProtoAdapter.UINT32.decode(reader)
              // Replaces the first nested statistic outright when a second tag 2 arrives, rather
              // than merging into it.
              2 -> packet_statistic = PacketStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CorePacketStatistic(
            id = id,
            packet_statistic = packet_statistic,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested statistic through its own adapter as well, so unknown bytes are
        // stripped at both levels; the id is kept.
        override fun redact(value: CorePacketStatistic): CorePacketStatistic = value.copy(
          packet_statistic = value.packet_statistic?.let(PacketStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Groups a receive total with a per-core breakdown and a ratio kept as text. The core list
   * arrives as a plain constructor parameter and is stored through the property declared in the
   * class body, not in the parameter list.
   */
  public class Rx(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}PacketStatistic#ADAPTER",
    )
    public val total: PacketStatistic? = null,
    core: List<CorePacketStatistic> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val gro_aggregation_ratio: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Rx, Nothing>(ADAPTER, unknownFields) {
    /**
     * Copies the repeated field into an immutable list, so later changes to the mutable list that
     * decode builds, or to any list a caller passes, do not affect the message. The REPEATED label
     * records in the annotation metadata that tag 2 may occur many times.
     */
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CorePacketStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val core: List<CorePacketStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Rx) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      // Compares lists element by element, in order, so the same cores listed in a different order
      // make two Rx values unequal.
      if (core != other.core) return false
      if (gro_aggregation_ratio != other.gro_aggregation_ratio) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        // Adds the hash of core directly because it is never null. An empty list contributes the
        // standard List hash of 1, not 0.
        result = result * 37 + core.hashCode()
        result = result * 37 + (gro_aggregation_ratio?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      // Leaves an empty core list out of the text, just like a null field.
      if (core.isNotEmpty()) result += """core=$core"""
      // Passes the string through sanitize before embedding it, so characters such as commas or
      // braces inside it are escaped and do not blur the separators of the printed form.
      if (gro_aggregation_ratio != null) result +=
          """gro_aggregation_ratio=${sanitize(gro_aggregation_ratio)}"""
      return result.joinToString(prefix = "Rx{", separator = ", ", postfix = "}")
    }

    /**
     * Copies a list passed here again through the constructor, so later changes to that list do
     * not reach the new Rx.
     */
    public fun copy(
      total: PacketStatistic? = this.total,
      core: List<CorePacketStatistic> = this.core,
      gro_aggregation_ratio: String? = this.gro_aggregation_ratio,
      unknownFields: ByteString = this.unknownFields,
    ): Rx = Rx(total, core, gro_aggregation_ratio, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Rx> = object : ProtoAdapter<Rx>(
        FieldEncoding.LENGTH_DELIMITED, 
        Rx::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.Rx", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: Rx): Int {
          var size = value.unknownFields.size
          size += PacketStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          // asRepeated writes each element as its own tag-2 field; message elements are never
          // packed. For example, two cores with bodies of 7 and 5 bytes add (1+1+7) + (1+1+5) = 16
          // bytes, and an empty list adds 0.
          size += CorePacketStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          // Sizes a string as a tag byte, a length varint and its UTF-8 bytes, so a ratio of "1.5"
          // costs 1 + 1 + 3 = 5 bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gro_aggregation_ratio)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Rx) {
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          // Writes elements in list order, which is the order decode later restores.
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gro_aggregation_ratio)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Rx) {
          writer.writeBytes(value.unknownFields)
          // Emits fields from tag 3 down to tag 1. The repeated adapter walks the list so that the
          // finished bytes keep the same element order as the forward encoder's output.
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gro_aggregation_ratio)
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        override fun decode(reader: ProtoReader): Rx {
          var total: PacketStatistic? = null
          // Collects entries in a mutable list here; the Rx constructor then copies it into an
          // immutable one.
          val core = mutableListOf<CorePacketStatistic>()
          var gro_aggregation_ratio: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = PacketStatistic.ADAPTER.decode(reader)
              // Appends each tag-2 occurrence in wire order. Entries are never merged or
              // deduplicated, so two entries with the same id stay separate.
              2 -> core.add(CorePacketStatistic.ADAPTER.decode(reader))
              3 -> gro_aggregation_ratio = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Rx(
            total = total,
            core = core,
            gro_aggregation_ratio = gro_aggregation_ratio,
            unknownFields = unknownFields
          )
        }

        // Redacts the total and every core entry through their adapters and clears unknown bytes
        // at each level. The ratio string and the length of the list stay unchanged.
        override fun redact(value: Rx): Rx = value.copy(
          total = value.total?.let(PacketStatistic.ADAPTER::redact),
          core = value.core.redactElements(CorePacketStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same shape as Rx without the ratio. Tags 1 and 2 carry identical types in both, so Tx
   * bytes decode as an Rx with a null ratio, and Rx bytes decode as a Tx with tag 3 kept in
   * unknownFields.
   */
  public class Tx(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}PacketStatistic#ADAPTER",
    )
    public val total: PacketStatistic? = null,
    core: List<CorePacketStatistic> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Tx, Nothing>(ADAPTER, unknownFields) {
    /**
     * Takes the same immutable copy as in Rx, so neither decode's working list nor a caller's list
     * can change the message afterwards.
     */
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CorePacketStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val core: List<CorePacketStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tx) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      // Compares the core list in order, so reordering entries breaks equality.
      if (core != other.core) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        // With u as the unknownFields hash, a Tx with no total and an empty core hashes to (u*37 +
        // 0)*37 + 1 = 1369u + 1, because the empty list contributes 1.
        result = result * 37 + core.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      // Prints nothing for an empty core list; a Tx with neither field set prints Tx{}.
      if (core.isNotEmpty()) result += """core=$core"""
      return result.joinToString(prefix = "Tx{", separator = ", ", postfix = "}")
    }

    public fun copy(
      total: PacketStatistic? = this.total,
      core: List<CorePacketStatistic> = this.core,
      unknownFields: ByteString = this.unknownFields,
    ): Tx = Tx(total, core, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Tx> = object : ProtoAdapter<Tx>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tx::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.Tx", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: Tx): Int {
          var size = value.unknownFields.size
          size += PacketStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          // Sizes each core entry with its own tag byte and length prefix. Three entries with
          // 7-byte bodies add 3 × (1 + 1 + 7) = 27 bytes.
          size += CorePacketStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Tx) {
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          // Writes the elements in list order after the total, with the unknown bytes last.
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Tx) {
          writer.writeBytes(value.unknownFields)
          // Writes in reverse tag order into the back-filling writer; the output matches the
          // forward writer's.
          CorePacketStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          PacketStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        override fun decode(reader: ProtoReader): Tx {
          var total: PacketStatistic? = null
          val core = mutableListOf<CorePacketStatistic>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = PacketStatistic.ADAPTER.decode(reader)
              // Appends every tag-2 entry in arrival order; a tag-1 total seen twice keeps only
              // the later one.
              2 -> core.add(CorePacketStatistic.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Tx(
            total = total,
            core = core,
            unknownFields = unknownFields
          )
        }

        // Redacts the total and each core entry and drops the unknown bytes at every level.
        override fun redact(value: Tx): Tx = value.copy(
          total = value.total?.let(PacketStatistic.ADAPTER::redact),
          core = value.core.redactElements(CorePacketStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Joins a name with one Rx and one Tx. Either side may be null on its own, and an absent side
   * adds nothing to the encoding.
   */
  public class NetDevice(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}Rx#ADAPTER",
    )
    public val rx: Rx? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}Tx#ADAPTER",
    )
    public val tx: Tx? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetDevice, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetDevice) return false
      if (unknownFields != other.unknownFields) return false
      // Compares the full Rx and Tx subtrees through their own equals, so the cost grows with the
      // number of core entries held in them.
      if (name != other.name) return false
      if (rx != other.rx) return false
      if (tx != other.tx) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Folds in the name, rx and tx hashes in tag order; the nested hashes come from their own
        // caches.
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (rx?.hashCode() ?: 0)
        result = result * 37 + (tx?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Passes the name through sanitize so its characters cannot blur the printed separators.
      if (name != null) result += """name=${sanitize(name)}"""
      if (rx != null) result += """rx=$rx"""
      if (tx != null) result += """tx=$tx"""
      return result.joinToString(prefix = "NetDevice{", separator = ", ", postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      rx: Rx? = this.rx,
      tx: Tx? = this.tx,
      unknownFields: ByteString = this.unknownFields,
    ): NetDevice = NetDevice(name, rx, tx, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetDevice> = object : ProtoAdapter<NetDevice>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetDevice::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetDevice", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // For example, name "dev0" with rx and tx null costs 1 tag byte + 1 length byte + 4 bytes
        // = 6. An Rx with a 200-byte body adds 1 tag byte, a 2-byte length (200 exceeds 127) and
        // the body, 203 bytes in all.
        override fun encodedSize(value: NetDevice): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += Rx.ADAPTER.encodedSizeWithTag(2, value.rx)
          size += Tx.ADAPTER.encodedSizeWithTag(3, value.tx)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetDevice) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          Rx.ADAPTER.encodeWithTag(writer, 2, value.rx)
          Tx.ADAPTER.encodeWithTag(writer, 3, value.tx)
          writer.writeBytes(value.unknownFields)
        }

        // Writes tx, then rx, then name into the back-filling writer, so the final bytes run name,
        // rx, tx, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: NetDevice) {
          writer.writeBytes(value.unknownFields)
          Tx.ADAPTER.encodeWithTag(writer, 3, value.tx)
          Rx.ADAPTER.encodeWithTag(writer, 2, value.rx)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // Decodes the nested Rx and Tx with their own adapters; each reads only within its length
        // prefix, and any unknown tags inside them stay with that nested message.
        override fun decode(reader: ProtoReader): NetDevice {
          var name: String? = null
          var rx: Rx? = null
          var tx: Tx? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              // Replaces an earlier rx when tag 2 appears again, instead of merging the two.
              2 -> rx = Rx.ADAPTER.decode(reader)
              3 -> tx = Tx.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetDevice(
            name = name,
            rx = rx,
            tx = tx,
            unknownFields = unknownFields
          )
        }

        // Keeps the name and redacts both sides through their adapters, stripping unknown bytes
        // down the whole tree.
        override fun redact(value: NetDevice): NetDevice = value.copy(
          rx = value.rx?.let(Rx.ADAPTER::redact),
          tx = value.tx?.let(Tx.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries a count, two run times and two cycle or frequency figures. avg_runtime_ms and
   * avg_freq_khz are stored as given and are not checked against runtime_ms divided by count or
   * any other field.
   */
  public class NetRxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val count: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val runtime_ms: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_runtime_ms: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val mcycles: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val avg_freq_khz: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetRxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetRxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      if (runtime_ms != other.runtime_ms) return false
      if (avg_runtime_ms != other.avg_runtime_ms) return false
      if (mcycles != other.mcycles) return false
      if (avg_freq_khz != other.avg_freq_khz) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (mcycles?.hashCode() ?: 0)
        result = result * 37 + (avg_freq_khz?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (count != null) result += """count=$count"""
      if (runtime_ms != null) result += """runtime_ms=$runtime_ms"""
      if (avg_runtime_ms != null) result += """avg_runtime_ms=$avg_runtime_ms"""
      if (mcycles != null) result += """mcycles=$mcycles"""
      if (avg_freq_khz != null) result += """avg_freq_khz=$avg_freq_khz"""
      return result.joinToString(prefix = "NetRxActionStatistic{", separator = ", ", postfix = "}")
    }

    public fun copy(
      count: Long? = this.count,
      runtime_ms: Double? = this.runtime_ms,
      avg_runtime_ms: Double? = this.avg_runtime_ms,
      mcycles: Long? = this.mcycles,
      avg_freq_khz: Long? = this.avg_freq_khz,
      unknownFields: ByteString = this.unknownFields,
    ): NetRxActionStatistic = NetRxActionStatistic(count, runtime_ms, avg_runtime_ms, mcycles,
        avg_freq_khz, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetRxActionStatistic> = object : ProtoAdapter<NetRxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetRxActionStatistic::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetRxActionStatistic", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // For example, count = 10 (2 bytes), both doubles set (9 bytes each), mcycles = 1000 (1 +
        // 2 = 3 bytes) and avg_freq_khz = 1800000 (a 3-byte varint, since it is below 2^21, so 4
        // bytes) total 2 + 9 + 9 + 3 + 4 = 27 bytes.
        override fun encodedSize(value: NetRxActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.runtime_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_runtime_ms)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.mcycles)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.avg_freq_khz)
          return size
        }

        // Writes tags 1 to 5 in ascending order, skips nulls, then appends the unknown bytes.
        override fun encode(writer: ProtoWriter, value: NetRxActionStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          writer.writeBytes(value.unknownFields)
        }

        // Writes from tag 5 down to tag 1 after the unknown bytes, which gives the same final
        // order as the forward path.
        override fun encode(writer: ReverseProtoWriter, value: NetRxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
        }

        // Leaves any tag that is not present as null and lets a repeated tag overwrite the earlier
        // value; tags outside 1 to 5 go to unknownFields.
        override fun decode(reader: ProtoReader): NetRxActionStatistic {
          var count: Long? = null
          var runtime_ms: Double? = null
          var avg_runtime_ms: Double? = null
          var mcycles: Long? = null
          var avg_freq_khz: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT64.decode(reader)
              2 -> runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              3 -> avg_runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              4 -> mcycles = ProtoAdapter.INT64.decode(reader)
              5 -> avg_freq_khz = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetRxActionStatistic(
            count = count,
            runtime_ms = runtime_ms,
            avg_runtime_ms = avg_runtime_ms,
            mcycles = mcycles,
            avg_freq_khz = avg_freq_khz,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes, because no field is marked for redaction and there are no
        // nested messages.
        override fun redact(value: NetRxActionStatistic): NetRxActionStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Uses the same tags and types as NetRxActionStatistic, so bytes from one decode into the other
   * unchanged. As Kotlin types they stay distinct, and equals, which checks the exact class, never
   * treats one as equal to the other.
   */
  public class NetTxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val count: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val runtime_ms: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_runtime_ms: Double? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val mcycles: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val avg_freq_khz: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetTxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetTxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      if (runtime_ms != other.runtime_ms) return false
      if (avg_runtime_ms != other.avg_runtime_ms) return false
      if (mcycles != other.mcycles) return false
      if (avg_freq_khz != other.avg_freq_khz) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (mcycles?.hashCode() ?: 0)
        result = result * 37 + (avg_freq_khz?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (count != null) result += """count=$count"""
      if (runtime_ms != null) result += """runtime_ms=$runtime_ms"""
      if (avg_runtime_ms != null) result += """avg_runtime_ms=$avg_runtime_ms"""
      if (mcycles != null) result += """mcycles=$mcycles"""
      if (avg_freq_khz != null) result += """avg_freq_khz=$avg_freq_khz"""
      return result.joinToString(prefix = "NetTxActionStatistic{", separator = ", ", postfix = "}")
    }

    public fun copy(
      count: Long? = this.count,
      runtime_ms: Double? = this.runtime_ms,
      avg_runtime_ms: Double? = this.avg_runtime_ms,
      mcycles: Long? = this.mcycles,
      avg_freq_khz: Long? = this.avg_freq_khz,
      unknownFields: ByteString = this.unknownFields,
    ): NetTxActionStatistic = NetTxActionStatistic(count, runtime_ms, avg_runtime_ms, mcycles,
        avg_freq_khz, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetTxActionStatistic> = object : ProtoAdapter<NetTxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetTxActionStatistic::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetTxActionStatistic", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: NetTxActionStatistic): Int {
          var size = value.unknownFields.size
          // A negative INT64 is always written as a 10-byte varint, so count = -1 costs 11 bytes
          // against 2 bytes for count = 1.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.runtime_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_runtime_ms)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.mcycles)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.avg_freq_khz)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetTxActionStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          writer.writeBytes(value.unknownFields)
        }

        // Emits tag 5 first and tag 1 last into the back-filling writer, so the bytes read in
        // ascending tag order.
        override fun encode(writer: ReverseProtoWriter, value: NetTxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.avg_freq_khz)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.mcycles)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
        }

        // Starts from nulls; an empty input gives an instance whose five fields are all null and
        // whose unknownFields are empty.
        override fun decode(reader: ProtoReader): NetTxActionStatistic {
          var count: Long? = null
          var runtime_ms: Double? = null
          var avg_runtime_ms: Double? = null
          var mcycles: Long? = null
          var avg_freq_khz: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT64.decode(reader)
              2 -> runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              3 -> avg_runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              4 -> mcycles = ProtoAdapter.INT64.decode(reader)
              5 -> avg_freq_khz = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetTxActionStatistic(
            count = count,
            runtime_ms = runtime_ms,
            avg_runtime_ms = avg_runtime_ms,
            mcycles = mcycles,
            avg_freq_khz = avg_freq_khz,
            unknownFields = unknownFields
          )
        }

        // Returns a copy with the unknown bytes cleared and all five values unchanged.
        override fun redact(value: NetTxActionStatistic): NetTxActionStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds only a count and the two run-time figures. Its tags 1 to 3 match the first three of
   * NetRxActionStatistic, so such bytes decode here with tags 4 and 5 kept in unknownFields.
   */
  public class IpiActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    public val count: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val runtime_ms: Double? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_runtime_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IpiActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IpiActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      if (runtime_ms != other.runtime_ms) return false
      if (avg_runtime_ms != other.avg_runtime_ms) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (runtime_ms?.hashCode() ?: 0)
        result = result * 37 + (avg_runtime_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (count != null) result += """count=$count"""
      if (runtime_ms != null) result += """runtime_ms=$runtime_ms"""
      if (avg_runtime_ms != null) result += """avg_runtime_ms=$avg_runtime_ms"""
      return result.joinToString(prefix = "IpiActionStatistic{", separator = ", ", postfix = "}")
    }

    public fun copy(
      count: Long? = this.count,
      runtime_ms: Double? = this.runtime_ms,
      avg_runtime_ms: Double? = this.avg_runtime_ms,
      unknownFields: ByteString = this.unknownFields,
    ): IpiActionStatistic = IpiActionStatistic(count, runtime_ms, avg_runtime_ms, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IpiActionStatistic> = object : ProtoAdapter<IpiActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED, 
        IpiActionStatistic::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.IpiActionStatistic", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // At most 3 fields: with all set, 9 bytes for each double (1 tag byte plus 8 fixed) plus
        // the tagged count varint.
        override fun encodedSize(value: IpiActionStatistic): Int {
          var size = value.unknownFields.size
          // count = 1000 costs 1 tag byte plus a 2-byte varint, so a fully set instance comes to 3
          // + 9 + 9 = 21 bytes.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.runtime_ms)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_runtime_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, value: IpiActionStatistic) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the avg_runtime_ms double first and count last into the back-filling writer,
        // reversing the forward order.
        override fun encode(writer: ReverseProtoWriter, value: IpiActionStatistic) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_runtime_ms)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.runtime_ms)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
        }

        // Reads tag 1 as a varint and tags 2 and 3 as fixed 8-byte doubles; any other tag is kept
        // as unknown bytes.
        override fun decode(reader: ProtoReader): IpiActionStatistic {
          var count: Long? = null
          var runtime_ms: Double? = null
          var avg_runtime_ms: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT64.decode(reader)
              2 -> runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              3 -> avg_runtime_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IpiActionStatistic(
            count = count,
            runtime_ms = runtime_ms,
            avg_runtime_ms = avg_runtime_ms,
            unknownFields = unknownFields
          )
        }

        // Keeps all three values and clears only the unknown bytes.
        override fun redact(value: IpiActionStatistic): IpiActionStatistic = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Tags a NetRxActionStatistic with a UINT32 id held in a signed Int. Ids of 2^31 or more
   * therefore read back negative.
   */
  public class CoreNetRxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetRxActionStatistic#ADAPTER",
    )
    public val net_rx_action_statistic: NetRxActionStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CoreNetRxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CoreNetRxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (net_rx_action_statistic != other.net_rx_action_statistic) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        // Folds the id and then the nested statistic's cached hash into the unknownFields hash,
        // multiplying by 37 before each step.
        result = result * 37 + (net_rx_action_statistic?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (net_rx_action_statistic != null) result +=
          """net_rx_action_statistic=$net_rx_action_statistic"""
      // Prints the nested statistic through its own toString, for example
      // CoreNetRxActionStatistic{id=0, net_rx_action_statistic=NetRxActionStatistic{count=10}}.
      return result.joinToString(prefix = "CoreNetRxActionStatistic{", separator = ", ", postfix =
          "}")
    }

    public fun copy(
      id: Int? = this.id,
      net_rx_action_statistic: NetRxActionStatistic? = this.net_rx_action_statistic,
      unknownFields: ByteString = this.unknownFields,
    ): CoreNetRxActionStatistic = CoreNetRxActionStatistic(id, net_rx_action_statistic,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CoreNetRxActionStatistic> = object : ProtoAdapter<CoreNetRxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED, 
        CoreNetRxActionStatistic::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.CoreNetRxActionStatistic", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // An id of 0 is still written, because presence depends only on null. With id = 0 (2
        // bytes) and the 27-byte statistic from the NetRxActionStatistic example (1 + 1 + 27 = 29
        // bytes), the total is 31.
        override fun encodedSize(value: CoreNetRxActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          size += NetRxActionStatistic.ADAPTER.encodedSizeWithTag(2, value.net_rx_action_statistic)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CoreNetRxActionStatistic) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_rx_action_statistic)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the nested statistic before the id into the back-filling writer, so the id comes
        // first in the output.
        override fun encode(writer: ReverseProtoWriter, value: CoreNetRxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_rx_action_statistic)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): CoreNetRxActionStatistic {
          var id: Int? = null
          var net_rx_action_statistic: NetRxActionStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.UINT32.decode(reader)
              // Replaces a statistic read earlier when tag 2 repeats, rather than merging the two.
              2 -> net_rx_action_statistic = NetRxActionStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CoreNetRxActionStatistic(
            id = id,
            net_rx_action_statistic = net_rx_action_statistic,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested statistic and clears the unknown bytes at both levels, keeping the
        // id.
        override fun redact(value: CoreNetRxActionStatistic): CoreNetRxActionStatistic =
            value.copy(
          net_rx_action_statistic = value.net_rx_action_statistic?.let(NetRxActionStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Tags a NetTxActionStatistic with an id, mirroring CoreNetRxActionStatistic field for field;
   * the same bytes decode as either type.
   */
  public class CoreNetTxActionStatistic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetTxActionStatistic#ADAPTER",
    )
    public val net_tx_action_statistic: NetTxActionStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CoreNetTxActionStatistic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CoreNetTxActionStatistic) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (net_tx_action_statistic != other.net_tx_action_statistic) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (net_tx_action_statistic?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (net_tx_action_statistic != null) result +=
          """net_tx_action_statistic=$net_tx_action_statistic"""
      return result.joinToString(prefix = "CoreNetTxActionStatistic{", separator = ", ", postfix =
          "}")
    }

    public fun copy(
      id: Int? = this.id,
      net_tx_action_statistic: NetTxActionStatistic? = this.net_tx_action_statistic,
      unknownFields: ByteString = this.unknownFields,
    ): CoreNetTxActionStatistic = CoreNetTxActionStatistic(id, net_tx_action_statistic,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CoreNetTxActionStatistic> = object : ProtoAdapter<CoreNetTxActionStatistic>(
        FieldEncoding.LENGTH_DELIMITED, 
        CoreNetTxActionStatistic::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.CoreNetTxActionStatistic", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: CoreNetTxActionStatistic): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          // Adds 1 tag byte, a length varint and the nested body when the statistic is present,
          // and nothing when it is null.
          size += NetTxActionStatistic.ADAPTER.encodedSizeWithTag(2, value.net_tx_action_statistic)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CoreNetTxActionStatistic) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_tx_action_statistic)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CoreNetTxActionStatistic) {
          writer.writeBytes(value.unknownFields)
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 2, value.net_tx_action_statistic)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): CoreNetTxActionStatistic {
          var id: Int? = null
          var net_tx_action_statistic: NetTxActionStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.UINT32.decode(reader)
              // Decodes the nested statistic with its own adapter; a later tag 2 replaces it.
              2 -> net_tx_action_statistic = NetTxActionStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CoreNetTxActionStatistic(
            id = id,
            net_tx_action_statistic = net_tx_action_statistic,
            unknownFields = unknownFields
          )
        }

        // Strips unknown bytes here and inside the nested statistic, keeping every value.
        override fun redact(value: CoreNetTxActionStatistic): CoreNetTxActionStatistic =
            value.copy(
          net_tx_action_statistic = value.net_tx_action_statistic?.let(NetTxActionStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Combines a total receive-action statistic, a per-core list and a latency figure.
   * avg_interstack_latency_ms is carried as given; nothing here computes it from the other fields.
   */
  public class NetRxAction(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetRxActionStatistic#ADAPTER",
    )
    public val total: NetRxActionStatistic? = null,
    core: List<CoreNetRxActionStatistic> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    public val avg_interstack_latency_ms: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetRxAction, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CoreNetRxActionStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val core: List<CoreNetRxActionStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetRxAction) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      if (core != other.core) return false
      // Compares the double with Kotlin's equality on nullable doubles after the total and the
      // ordered core list.
      if (avg_interstack_latency_ms != other.avg_interstack_latency_ms) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        result = result * 37 + core.hashCode()
        // Adds the core list's hash without a null check, because the list is never null; an empty
        // list adds 1.
        result = result * 37 + (avg_interstack_latency_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      if (core.isNotEmpty()) result += """core=$core"""
      if (avg_interstack_latency_ms != null) result +=
          """avg_interstack_latency_ms=$avg_interstack_latency_ms"""
      return result.joinToString(prefix = "NetRxAction{", separator = ", ", postfix = "}")
    }

    public fun copy(
      total: NetRxActionStatistic? = this.total,
      core: List<CoreNetRxActionStatistic> = this.core,
      avg_interstack_latency_ms: Double? = this.avg_interstack_latency_ms,
      unknownFields: ByteString = this.unknownFields,
    ): NetRxAction = NetRxAction(total, core, avg_interstack_latency_ms, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetRxAction> = object : ProtoAdapter<NetRxAction>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetRxAction::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetRxAction", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: NetRxAction): Int {
          var size = value.unknownFields.size
          size += NetRxActionStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          // Gives each core entry its own tag byte and length prefix, and an empty list adds 0.
          size += CoreNetRxActionStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          // Always costs 9 bytes when set (1 tag byte plus 8 fixed bytes) and 0 when null.
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.avg_interstack_latency_ms)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetRxAction) {
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          CoreNetRxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_interstack_latency_ms)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: NetRxAction) {
          writer.writeBytes(value.unknownFields)
          // Writes the latency, then the core list, then the total into the back-filling writer,
          // so the bytes read total, cores, latency.
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.avg_interstack_latency_ms)
          CoreNetRxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          NetRxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        override fun decode(reader: ProtoReader): NetRxAction {
          var total: NetRxActionStatistic? = null
          val core = mutableListOf<CoreNetRxActionStatistic>()
          var avg_interstack_latency_ms: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = NetRxActionStatistic.ADAPTER.decode(reader)
              // Appends each core entry in wire order; duplicate ids are kept as separate entries.
              2 -> core.add(CoreNetRxActionStatistic.ADAPTER.decode(reader))
              3 -> avg_interstack_latency_ms = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetRxAction(
            total = total,
            core = core,
            avg_interstack_latency_ms = avg_interstack_latency_ms,
            unknownFields = unknownFields
          )
        }

        // Redacts the total and every core entry; the latency value is kept and unknown bytes are
        // cleared at each level.
        override fun redact(value: NetRxAction): NetRxAction = value.copy(
          total = value.total?.let(NetRxActionStatistic.ADAPTER::redact),
          core = value.core.redactElements(CoreNetRxActionStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Mirrors NetRxAction without the latency field, so NetRxAction bytes decode here with tag 3
   * left in unknownFields.
   */
  public class NetTxAction(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}NetTxActionStatistic#ADAPTER",
    )
    public val total: NetTxActionStatistic? = null,
    core: List<CoreNetTxActionStatistic> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NetTxAction, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}CoreNetTxActionStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    public val core: List<CoreNetTxActionStatistic> = immutableCopyOf("core", core)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetTxAction) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      if (core != other.core) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (total?.hashCode() ?: 0)
        // Folds in the total's hash and then the list hash, the empty list giving 1.
        result = result * 37 + core.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      if (core.isNotEmpty()) result += """core=$core"""
      return result.joinToString(prefix = "NetTxAction{", separator = ", ", postfix = "}")
    }

    public fun copy(
      total: NetTxActionStatistic? = this.total,
      core: List<CoreNetTxActionStatistic> = this.core,
      unknownFields: ByteString = this.unknownFields,
    ): NetTxAction = NetTxAction(total, core, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<NetTxAction> = object : ProtoAdapter<NetTxAction>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetTxAction::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.NetTxAction", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        override fun encodedSize(value: NetTxAction): Int {
          var size = value.unknownFields.size
          size += NetTxActionStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          // Two core entries with 31-byte bodies add 2 × (1 + 1 + 31) = 66 bytes; the total adds
          // its own framed size.
          size += CoreNetTxActionStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.core)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetTxAction) {
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          CoreNetTxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: NetTxAction) {
          writer.writeBytes(value.unknownFields)
          // Writes the core list before the total into the back-filling writer, so the total comes
          // first in the final bytes.
          CoreNetTxActionStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.core)
          NetTxActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        override fun decode(reader: ProtoReader): NetTxAction {
          var total: NetTxActionStatistic? = null
          val core = mutableListOf<CoreNetTxActionStatistic>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> total = NetTxActionStatistic.ADAPTER.decode(reader)
              // Collects entries into a mutable list that the NetTxAction constructor copies to an
              // immutable one.
              2 -> core.add(CoreNetTxActionStatistic.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return NetTxAction(
            total = total,
            core = core,
            unknownFields = unknownFields
          )
        }

        // Runs each core entry and the total through their adapters' redact and clears this
        // level's unknown bytes.
        override fun redact(value: NetTxAction): NetTxAction = value.copy(
          total = value.total?.let(NetTxActionStatistic.ADAPTER::redact),
          core = value.core.redactElements(CoreNetTxActionStatistic.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wraps a single IpiActionStatistic total and has no per-core list.
   */
  public class IpiAction(
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.AndroidNetworkMetric${'$'}IpiActionStatistic#ADAPTER",
    )
    public val total: IpiActionStatistic? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IpiAction, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IpiAction) return false
      if (unknownFields != other.unknownFields) return false
      if (total != other.total) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // With u as the unknownFields hash, the result is u*37 plus the total's hash, or plain
        // u*37 when total is null.
        result = result * 37 + (total?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (total != null) result += """total=$total"""
      return result.joinToString(prefix = "IpiAction{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces the total or the unknown bytes as asked and returns a new instance with its own
     * hash cache.
     */
    public fun copy(total: IpiActionStatistic? = this.total, unknownFields: ByteString =
        this.unknownFields): IpiAction = IpiAction(total, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IpiAction> = object : ProtoAdapter<IpiAction>(
        FieldEncoding.LENGTH_DELIMITED, 
        IpiAction::class, 
        "type.googleapis.com/perfetto.protos.AndroidNetworkMetric.IpiAction", 
        PROTO_2, 
        null, 
        "perfetto_merged_metrics.proto"
      ) {
        // IpiAction() with no unknown bytes encodes to 0 bytes, while IpiAction(total =
        // IpiActionStatistic()) costs 2 bytes (a tag byte and a zero length). The two stay
        // distinguishable after a round trip.
        override fun encodedSize(value: IpiAction): Int {
          var size = value.unknownFields.size
          size += IpiActionStatistic.ADAPTER.encodedSizeWithTag(1, value.total)
          return size
        }

        override fun encode(writer: ProtoWriter, value: IpiAction) {
          IpiActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: IpiAction) {
          writer.writeBytes(value.unknownFields)
          // Writes the single nested field after the unknown bytes into the back-filling writer,
          // so it precedes them in the output.
          IpiActionStatistic.ADAPTER.encodeWithTag(writer, 1, value.total)
        }

        override fun decode(reader: ProtoReader): IpiAction {
          var total: IpiActionStatistic? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Reads the nested statistic within its length prefix; if tag 1 appears twice, the
              // later one wins.
              1 -> total = IpiActionStatistic.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IpiAction(
            total = total,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested total and clears the unknown bytes at both levels.
        override fun redact(value: IpiAction): IpiAction = value.copy(
          total = value.total?.let(IpiActionStatistic.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
