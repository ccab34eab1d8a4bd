/*
 * Models a query result as two immutable protocol-buffer messages on the Wire runtime. QueryResult
 * holds column names, an optional error, two statement counts and a list of CellsBatch. Each
 * CellsBatch carries a packed list of CellType tags plus typed value lists. Each class's companion
 * ADAPTER converts it to and from bytes using the same tag numbers in encodedSize, both encode
 * methods and decode. QueryResult.ADAPTER hands each batch to CellsBatch.ADAPTER, which uses
 * CellType.ADAPTER for the tag list, and unrecognised tags survive a decode and re-encode as
 * unknownFields.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters become read-only properties; the list properties below keep copies made
 * here, so later changes to a caller's list don't reach the message.
 */
class QueryResult(
  column_names: List<String> = emptyList(),
  error: String? = null,
  batch: List<CellsBatch> = emptyList(),
  statement_count: Int? = null,
  statement_with_output_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<QueryResult, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val error: String? = error

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val statement_count: Int? = statement_count

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val statement_with_output_count: Int? = statement_with_output_count

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Wrapped with immutableCopyOf so the stored list can't be mutated through this message; the
   * same holds for batch and the CellsBatch lists.
   */
  val column_names: List<String> = immutableCopyOf("column_names", column_names)

  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.QueryResult${'$'}CellsBatch#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val batch: List<CellsBatch> = immutableCopyOf("batch", batch)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, so two results with equal known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryResult) return false
    if (unknownFields != other.unknownFields) return false
    if (column_names != other.column_names) return false
    if (error != other.error) return false
    if (batch != other.batch) return false
    if (statement_count != other.statement_count) return false
    if (statement_with_output_count != other.statement_with_output_count) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a result
   * that truly hashes to 0 is recomputed on every call but stays correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the field order matters:
      // swapping two fields' values generally changes the hash.
      result = result * 37 + column_names.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + batch.hashCode()
      result = result * 37 + (statement_count?.hashCode() ?: 0)
      result = result * 37 + (statement_with_output_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-empty lists and non-null values are printed; a default instance prints as
   * QueryResult{}. Strings go through sanitize, and batches print through CellsBatch.toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (column_names.isNotEmpty()) result += """column_names=${sanitize(column_names)}"""
    if (error != null) result += """error=${sanitize(error)}"""
    if (batch.isNotEmpty()) result += """batch=$batch"""
    if (statement_count != null) result += """statement_count=$statement_count"""
    if (statement_with_output_count != null) result +=
        """statement_with_output_count=$statement_with_output_count"""
    return result.joinToString(prefix = "QueryResult{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields; redact relies on
   * this to change only the fields it names.
   */
  fun copy(
    column_names: List<String> = this.column_names,
    error: String? = this.error,
    batch: List<CellsBatch> = this.batch,
    statement_count: Int? = this.statement_count,
    statement_with_output_count: Int? = this.statement_with_output_count,
    unknownFields: ByteString = this.unknownFields
  ): QueryResult = QueryResult(column_names, error, batch, statement_count,
      statement_with_output_count, unknownFields)

  /**
   * Holds one batch of cells: cells gives the type of each cell in order, and the typed lists hold
   * the values, so a reader must walk cells to know which list supplies the next value.
   */
  class CellsBatch(
    cells: List<CellType> = emptyList(),
    varint_cells: List<Long> = emptyList(),
    float64_cells: List<Double> = emptyList(),
    blob_cells: List<ByteString> = emptyList(),
    string_cells: String? = null,
    is_last_batch: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CellsBatch, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val string_cells: String? = string_cells

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val is_last_batch: Boolean? = is_last_batch

    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.QueryResult${'$'}CellsBatch${'$'}CellType#ADAPTER",
      label = WireField.Label.PACKED
    )
    // Declared PACKED, so on the wire all tags sit in one length-delimited field of varints rather
    // than one field per element.
    val cells: List<CellType> = immutableCopyOf("cells", cells)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.PACKED
    )
    val varint_cells: List<Long> = immutableCopyOf("varint_cells", varint_cells)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.PACKED
    )
    val float64_cells: List<Double> = immutableCopyOf("float64_cells", float64_cells)

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
    )
    // REPEATED rather than packed, because byte strings are length-delimited and can't be packed;
    // each blob is its own tag-4 field.
    val blob_cells: List<ByteString> = immutableCopyOf("blob_cells", blob_cells)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then every list and optional field, so order within each list
    // counts towards equality.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CellsBatch) return false
      if (unknownFields != other.unknownFields) return false
      if (cells != other.cells) return false
      if (varint_cells != other.varint_cells) return false
      if (float64_cells != other.float64_cells) return false
      if (blob_cells != other.blob_cells) return false
      if (string_cells != other.string_cells) return false
      if (is_last_batch != other.is_last_batch) return false
      return true
    }

    // Same caching scheme as QueryResult: 0 means not computed yet, and the value is combined
    // field by field with multiplier 37.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + cells.hashCode()
        result = result * 37 + varint_cells.hashCode()
        result = result * 37 + float64_cells.hashCode()
        result = result * 37 + blob_cells.hashCode()
        result = result * 37 + (string_cells?.hashCode() ?: 0)
        result = result * 37 + (is_last_batch?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Empty lists and null values are left out; only string_cells is passed through sanitize.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (cells.isNotEmpty()) result += """cells=$cells"""
      if (varint_cells.isNotEmpty()) result += """varint_cells=$varint_cells"""
      if (float64_cells.isNotEmpty()) result += """float64_cells=$float64_cells"""
      if (blob_cells.isNotEmpty()) result += """blob_cells=$blob_cells"""
      if (string_cells != null) result += """string_cells=${sanitize(string_cells)}"""
      if (is_last_batch != null) result += """is_last_batch=$is_last_batch"""
      return result.joinToString(prefix = "CellsBatch{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep the current values, so copy(unknownFields = ByteString.EMPTY) changes
    // only the preserved unknown bytes.
    fun copy(
      cells: List<CellType> = this.cells,
      varint_cells: List<Long> = this.varint_cells,
      float64_cells: List<Double> = this.float64_cells,
      blob_cells: List<ByteString> = this.blob_cells,
      string_cells: String? = this.string_cells,
      is_last_batch: Boolean? = this.is_last_batch,
      unknownFields: ByteString = this.unknownFields
    ): CellsBatch = CellsBatch(cells, varint_cells, float64_cells, blob_cells, string_cells,
        is_last_batch, unknownFields)

    // Each constant's value is the integer written on the wire; fromValue below maps those
    // integers back and must list the same pairs.
    enum class CellType(
      override val value: Int
    ) : WireEnum {
      CELL_INVALID(0),
      CELL_NULL(1),
      CELL_VARINT(2),
      CELL_FLOAT64(3),
      CELL_STRING(4),
      CELL_BLOB(5);

      // CELL_INVALID (value 0) is passed to the enum adapter as its identity constant.
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CellType> = object : EnumAdapter<CellType>(
          CellType::class,
          Syntax.PROTO_2,
          CELL_INVALID
        ) {
          // Delegates to the companion lookup so that decoding and Kotlin callers share one
          // mapping.
          override fun fromValue(value: Int): CellType? = CellType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): CellType? = when (value) {
          0 -> CELL_INVALID
          1 -> CELL_NULL
          2 -> CELL_VARINT
          3 -> CELL_FLOAT64
          4 -> CELL_STRING
          5 -> CELL_BLOB
          else -> null
        }
      }
    }

    companion object {
      /**
       * Registered under the CellsBatch type URL with proto2 syntax and length-delimited encoding,
       * because it is always written nested inside QueryResult.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CellsBatch> = object : ProtoAdapter<CellsBatch>(
        FieldEncoding.LENGTH_DELIMITED, 
        CellsBatch::class, 
        "type.googleapis.com/perfetto.protos.QueryResult.CellsBatch", 
        PROTO_2, 
        null, 
        "trace_processor.proto"
      ) {
        // Must agree byte for byte with encode. Null values and empty lists add nothing. Example:
        // string_cells "ab" costs 1 key byte + 1 length byte + 2 data bytes = 4, and three doubles
        // packed under tag 3 cost 1 + 1 + 24 = 26.
        override fun encodedSize(`value`: CellsBatch): Int {
          var size = value.unknownFields.size
          size += CellType.ADAPTER.asPacked().encodedSizeWithTag(1, value.cells)
          size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.varint_cells)
          size += ProtoAdapter.DOUBLE.asPacked().encodedSizeWithTag(3, value.float64_cells)
          size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(4, value.blob_cells)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.string_cells)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_last_batch)
          return size
        }

        // Writes fields in ascending tag order, then appends the preserved unknown bytes
        // unchanged.
        override fun encode(writer: ProtoWriter, `value`: CellsBatch) {
          CellType.ADAPTER.asPacked().encodeWithTag(writer, 1, value.cells)
          ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.varint_cells)
          ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 3, value.float64_cells)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.blob_cells)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.string_cells)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_last_batch)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end, so steps run in the opposite order:
        // unknown bytes first, then tags 6 down to 1, which leaves the final bytes in the same
        // order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: CellsBatch) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_last_batch)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.string_cells)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.blob_cells)
          ProtoAdapter.DOUBLE.asPacked().encodeWithTag(writer, 3, value.float64_cells)
          ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.varint_cells)
          CellType.ADAPTER.asPacked().encodeWithTag(writer, 1, value.cells)
        }

        // Reads fields one tag at a time in whatever order they arrive; a repeated tag appends to
        // its list, and a repeated optional tag keeps the last value seen.
        override fun decode(reader: ProtoReader): CellsBatch {
          // cells and blob_cells start as empty lists, while varint_cells and float64_cells start
          // null so the first element can presize them.
          var cells: MutableList<CellType>? = mutableListOf()
          var varint_cells: MutableList<Long>? = null
          var float64_cells: MutableList<Double>? = null
          var blob_cells: MutableList<ByteString>? = mutableListOf()
          var string_cells: String? = null
          var is_last_batch: Boolean? = null
          // forEachTag runs the block once per field and returns the bytes of every field that was
          // routed to the unknown-field store.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Decodes the tag values in place into cells, whether they arrive packed or one per
              // field.
              1 -> try {
                CellType.ADAPTER.tryDecode(reader, cells!!)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // A tag value without a matching constant, say 9, is kept as an unknown varint
                // under tag 1 instead of failing the decode, so re-encoding writes it back.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> {
                // Presize the list from the smallest possible encoding of each element.
                if (varint_cells == null) {
                  // A varint takes at least one byte, so the capacity is the field's minimum
                  // length itself; a 40-byte packed run reserves room for up to 40 values.
                  val minimumByteSize = 1
                  // coerceAtMost stops a very large length from overflowing when narrowed to Int.
                  val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                  varint_cells = ArrayList(initialCapacity)
                }
                varint_cells!!.add(ProtoAdapter.INT64.decode(reader))
              }
              3 -> {
                if (float64_cells == null) {
                  // Doubles are always 8 bytes, so an 80-byte packed run presizes the list for
                  // exactly 10 values.
                  val minimumByteSize = 8
                  val initialCapacity = (reader.nextFieldMinLengthInBytes() / minimumByteSize)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                  float64_cells = ArrayList(initialCapacity)
                }
                float64_cells!!.add(ProtoAdapter.DOUBLE.decode(reader))
              }
              // Each tag-4 field adds one blob, so blobs keep the order in which they were read.
              4 -> blob_cells!!.add(ProtoAdapter.BYTES.decode(reader))
              5 -> string_cells = ProtoAdapter.STRING.decode(reader)
              // Any tag not matched above falls through to readUnknownField, which stores its
              // bytes for the unknownFields result.
              6 -> is_last_batch = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // orEmpty turns the still-null lazily created lists into empty lists when their tag
          // never appeared.
          return CellsBatch(
            cells = cells.orEmpty(),
            varint_cells = varint_cells.orEmpty(),
            float64_cells = float64_cells.orEmpty(),
            blob_cells = blob_cells.orEmpty(),
            string_cells = string_cells,
            is_last_batch = is_last_batch,
            unknownFields = unknownFields
          )
        }

        // None of the CellsBatch fields is redacted; only the preserved unknown bytes are dropped.
        override fun redact(`value`: CellsBatch): CellsBatch = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Top-level adapter for QueryResult, registered under its own type URL and sharing proto2
     * syntax with CellsBatch.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<QueryResult> = object : ProtoAdapter<QueryResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryResult::class, 
      "type.googleapis.com/perfetto.protos.QueryResult", 
      PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // Each batch is sized through CellsBatch.ADAPTER and framed with its tag and length; UINT32
      // counts cost their tag byte plus their varint length, and nulls cost nothing.
      override fun encodedSize(`value`: QueryResult): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.column_names)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error)
        size += CellsBatch.ADAPTER.asRepeated().encodedSizeWithTag(3, value.batch)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.statement_count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.statement_with_output_count)
        return size
      }

      // Column names and batches each emit one field per element, so a result with 3 columns
      // writes three tag-1 fields before the error.
      override fun encode(writer: ProtoWriter, `value`: QueryResult) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.column_names)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error)
        CellsBatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.batch)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.statement_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.statement_with_output_count)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, unknown bytes first and tag 1 last, so the output
      // bytes match the forward order.
      override fun encode(writer: ReverseProtoWriter, `value`: QueryResult) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.statement_with_output_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.statement_count)
        CellsBatch.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.batch)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.column_names)
      }

      // Any tag may appear any number of times; column names and batches accumulate in arrival
      // order, while error and the counts keep the last value read.
      override fun decode(reader: ProtoReader): QueryResult {
        var column_names: MutableList<String>? = mutableListOf()
        var error: String? = null
        var batch: MutableList<CellsBatch>? = mutableListOf()
        var statement_count: Int? = null
        var statement_with_output_count: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> column_names!!.add(ProtoAdapter.STRING.decode(reader))
            2 -> error = ProtoAdapter.STRING.decode(reader)
            // Each batch is decoded by CellsBatch.ADAPTER, so an unknown CellType inside a batch
            // is kept in that batch's unknownFields, not in this message's.
            3 -> batch!!.add(CellsBatch.ADAPTER.decode(reader))
            4 -> statement_count = ProtoAdapter.UINT32.decode(reader)
            5 -> statement_with_output_count = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryResult(
          column_names = column_names.orEmpty(),
          error = error,
          batch = batch.orEmpty(),
          statement_count = statement_count,
          statement_with_output_count = statement_with_output_count,
          unknownFields = unknownFields
        )
      }

      // Redacts each batch through CellsBatch.ADAPTER and drops this message's unknown bytes,
      // leaving column names, error and counts as they were.
      override fun redact(`value`: QueryResult): QueryResult = value.copy(
        batch = value.batch.redactElements(CellsBatch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
