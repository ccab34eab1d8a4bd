/*
 * Defines the protobuf message that carries one trace processor call or reply: a sequence number,
 * optional fatal error text, at most one method code in the "type" group, and at most one request
 * or result payload in the "args" group. The companion ADAPTER turns messages into wire bytes and
 * back. encodedSize and both encode functions write each non-null field with its tag, and decode
 * rebuilds the message through the constructor, so the group checks in init also apply to decoded
 * bytes. TraceProcessorMethod supplies the method codes and its own adapter, which the three
 * "type" fields use. equals, hashCode, toString, copy and redact all work over the same fourteen
 * fields plus unknownFields.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter is one protobuf field, identified by its tag. schemaIndex follows
 * declaration order rather than tag order, so fatal_error has tag 5 but index 1. A null value
 * means the field is absent and is not written. unknownFields holds the raw bytes of tags this
 * class does not recognise, so they are kept when the message is encoded again.
 */
class TraceProcessorRpc(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
  )
  val seq: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val fatal_error: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TraceProcessorRpc${'$'}TraceProcessorMethod#ADAPTER",
    oneofName = "type",
    schemaIndex = 2,
  )
  val request: TraceProcessorMethod? = null,
  @field:WireField(
    tag = 3,
    adapter = "perfetto.protos.TraceProcessorRpc${'$'}TraceProcessorMethod#ADAPTER",
    oneofName = "type",
    schemaIndex = 3,
  )
  val response: TraceProcessorMethod? = null,
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.TraceProcessorRpc${'$'}TraceProcessorMethod#ADAPTER",
    oneofName = "type",
    schemaIndex = 4,
  )
  val invalid_request: TraceProcessorMethod? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    oneofName = "args",
    schemaIndex = 5,
  )
  val append_trace_data: ByteString? = null,
  @field:WireField(
    tag = 103,
    adapter = "perfetto.protos.QueryArgs#ADAPTER",
    oneofName = "args",
    schemaIndex = 6,
  )
  val query_args: QueryArgs? = null,
  @field:WireField(
    tag = 105,
    adapter = "perfetto.protos.ComputeMetricArgs#ADAPTER",
    oneofName = "args",
    schemaIndex = 7,
  )
  val compute_metric_args: ComputeMetricArgs? = null,
  @field:WireField(
    tag = 201,
    adapter = "perfetto.protos.AppendTraceDataResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 8,
  )
  val append_result: AppendTraceDataResult? = null,
  @field:WireField(
    tag = 203,
    adapter = "perfetto.protos.QueryResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 9,
  )
  val query_result: QueryResult? = null,
  @field:WireField(
    tag = 205,
    adapter = "perfetto.protos.ComputeMetricResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 10,
  )
  val metric_result: ComputeMetricResult? = null,
  @field:WireField(
    tag = 206,
    adapter = "perfetto.protos.DescriptorSet#ADAPTER",
    oneofName = "args",
    schemaIndex = 11,
  )
  val metric_descriptors: DescriptorSet? = null,
  @field:WireField(
    tag = 209,
    adapter = "perfetto.protos.DisableAndReadMetatraceResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 12,
  )
  val metatrace: DisableAndReadMetatraceResult? = null,
  @field:WireField(
    tag = 210,
    adapter = "perfetto.protos.StatusResult#ADAPTER",
    oneofName = "args",
    schemaIndex = 13,
  )
  val status: StatusResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TraceProcessorRpc, Nothing>(ADAPTER, unknownFields) {
  // The constructor, copy and decode all pass through this block. If two members of a group are
  // set, require throws IllegalArgumentException. For example, setting both request and response
  // fails, and so does decoding bytes that carry both tag 2 and tag 3. seq and fatal_error belong
  // to neither group and can be combined with anything.
  init {
    require(countNonNull(request, response, invalid_request) <= 1) {
      "At most one of request, response, invalid_request may be non-null"
    }
    // The payload group has nine members and is independent of the "type" group. For example,
    // request with query_args is allowed, but query_args with query_result throws.
    require(countNonNull(append_trace_data, query_args,
        compute_metric_args, append_result, query_result, metric_result,
        metric_descriptors, metatrace, status) <= 1) {
      "At most one of append_trace_data, query_args, compute_metric_args, append_result, query_result, metric_result, metric_descriptors, metatrace, status may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This override is hidden from Kotlin callers, and calling it from anywhere throws
  // AssertionError. Build instances with the constructor or with copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared before the declared fields. Two messages with identical known fields
  // but different unrecognised bytes are therefore unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TraceProcessorRpc) return false
    if (unknownFields != other.unknownFields) return false
    if (seq != other.seq) return false
    if (fatal_error != other.fatal_error) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (invalid_request != other.invalid_request) return false
    if (append_trace_data != other.append_trace_data) return false
    if (query_args != other.query_args) return false
    if (compute_metric_args != other.compute_metric_args) return false
    if (append_result != other.append_result) return false
    if (query_result != other.query_result) return false
    if (metric_result != other.metric_result) return false
    if (metric_descriptors != other.metric_descriptors) return false
    if (metatrace != other.metatrace) return false
    if (status != other.status) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
  // message whose hash really is 0 is recomputed on every call, but it gets the same value each
  // time. Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. With
  // every field null, the result is unknownFields.hashCode() multiplied by 37 fourteen times, with
  // Int overflow wrapping.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (seq?.hashCode() ?: 0)
      result = result * 37 + (fatal_error?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (invalid_request?.hashCode() ?: 0)
      result = result * 37 + (append_trace_data?.hashCode() ?: 0)
      result = result * 37 + (query_args?.hashCode() ?: 0)
      result = result * 37 + (compute_metric_args?.hashCode() ?: 0)
      result = result * 37 + (append_result?.hashCode() ?: 0)
      result = result * 37 + (query_result?.hashCode() ?: 0)
      result = result * 37 + (metric_result?.hashCode() ?: 0)
      result = result * 37 + (metric_descriptors?.hashCode() ?: 0)
      result = result * 37 + (metatrace?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in declaration order. A message with nothing set prints as
  // TraceProcessorRpc{}. fatal_error goes through sanitize before it is added. append_trace_data
  // is printed through ByteString's own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (seq != null) result += """seq=$seq"""
    if (fatal_error != null) result += """fatal_error=${sanitize(fatal_error)}"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    if (invalid_request != null) result += """invalid_request=$invalid_request"""
    if (append_trace_data != null) result += """append_trace_data=$append_trace_data"""
    if (query_args != null) result += """query_args=$query_args"""
    if (compute_metric_args != null) result += """compute_metric_args=$compute_metric_args"""
    if (append_result != null) result += """append_result=$append_result"""
    if (query_result != null) result += """query_result=$query_result"""
    if (metric_result != null) result += """metric_result=$metric_result"""
    if (metric_descriptors != null) result += """metric_descriptors=$metric_descriptors"""
    if (metatrace != null) result += """metatrace=$metatrace"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "TraceProcessorRpc{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, and the result still passes through init.
  // Replacing one group member therefore requires clearing the old one. For example, on a message
  // holding query_args, copy(query_result = r) throws unless it also passes query_args = null.
  fun copy(
    seq: Long? = this.seq,
    fatal_error: String? = this.fatal_error,
    request: TraceProcessorMethod? = this.request,
    response: TraceProcessorMethod? = this.response,
    invalid_request: TraceProcessorMethod? = this.invalid_request,
    append_trace_data: ByteString? = this.append_trace_data,
    query_args: QueryArgs? = this.query_args,
    compute_metric_args: ComputeMetricArgs? = this.compute_metric_args,
    append_result: AppendTraceDataResult? = this.append_result,
    query_result: QueryResult? = this.query_result,
    metric_result: ComputeMetricResult? = this.metric_result,
    metric_descriptors: DescriptorSet? = this.metric_descriptors,
    metatrace: DisableAndReadMetatraceResult? = this.metatrace,
    status: StatusResult? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): TraceProcessorRpc = TraceProcessorRpc(
    seq = seq,
    fatal_error = fatal_error,
    request = request,
    response = response,
    invalid_request = invalid_request,
    append_trace_data = append_trace_data,
    query_args = query_args,
    compute_metric_args = compute_metric_args,
    append_result = append_result,
    query_result = query_result,
    metric_result = metric_result,
    metric_descriptors = metric_descriptors,
    metatrace = metatrace,
    status = status,
    unknownFields = unknownFields
  )

  // The value numbers are the wire numbers. No constant has number 4, so it decodes as unknown.
  enum class TraceProcessorMethod(
    override val value: Int,
  ) : WireEnum {
    // TPM_UNSPECIFIED is passed to the adapter below as the enum's identity value.
    TPM_UNSPECIFIED(0),
    TPM_APPEND_TRACE_DATA(1),
    TPM_FINALIZE_TRACE_DATA(2),
    TPM_QUERY_STREAMING(3),
    TPM_COMPUTE_METRIC(5),
    TPM_GET_METRIC_DESCRIPTORS(6),
    TPM_RESTORE_INITIAL_TABLES(7),
    TPM_ENABLE_METATRACE(8),
    TPM_DISABLE_AND_READ_METATRACE(9),
    TPM_GET_STATUS(10),
    ;

    // The adapter is built with proto2 syntax and TPM_UNSPECIFIED as its identity, and all three
    // "type" fields of the message use it.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TraceProcessorMethod> = object :
          EnumAdapter<TraceProcessorMethod>(
            TraceProcessorMethod::class,
            Syntax.PROTO_2,
            TPM_UNSPECIFIED
          ) {
        // This delegates to the companion lookup. When that lookup returns null, the adapter
        // raises EnumConstantNotFoundException, which TraceProcessorRpc's decode catches.
        override fun fromValue(value: Int): TraceProcessorMethod? = TraceProcessorMethod.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): TraceProcessorMethod? = when (value) {
        0 -> TPM_UNSPECIFIED
        1 -> TPM_APPEND_TRACE_DATA
        2 -> TPM_FINALIZE_TRACE_DATA
        3 -> TPM_QUERY_STREAMING
        5 -> TPM_COMPUTE_METRIC
        6 -> TPM_GET_METRIC_DESCRIPTORS
        7 -> TPM_RESTORE_INITIAL_TABLES
        8 -> TPM_ENABLE_METATRACE
        9 -> TPM_DISABLE_AND_READ_METATRACE
        10 -> TPM_GET_STATUS
        else -> null
      }
    }
  }

  companion object {
    /**
     * This is a fixed serialization version number, declared for Java serialization of the message
     * class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * The adapter is declared length-delimited, so when this message is nested in another message
     * its encoding is written as a length-prefixed block. Its other arguments are the type URL,
     * proto2 syntax, no identity value, and the schema file name.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TraceProcessorRpc> = object : ProtoAdapter<TraceProcessorRpc>(
      FieldEncoding.LENGTH_DELIMITED, 
      TraceProcessorRpc::class, 
      "type.googleapis.com/perfetto.protos.TraceProcessorRpc", 
      Syntax.PROTO_2, 
      null, 
      "trace_processor.proto"
    ) {
      // The size is the sum of each field's size with its tag, plus the raw unknown bytes. A null
      // field adds nothing. This sum has to match exactly what encode writes, because length
      // prefixes are computed from it.
      override fun encodedSize(value: TraceProcessorRpc): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seq)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.fatal_error)
        size += TraceProcessorMethod.ADAPTER.encodedSizeWithTag(2, value.request)
        size += TraceProcessorMethod.ADAPTER.encodedSizeWithTag(3, value.response)
        size += TraceProcessorMethod.ADAPTER.encodedSizeWithTag(4, value.invalid_request)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(101, value.append_trace_data)
        size += QueryArgs.ADAPTER.encodedSizeWithTag(103, value.query_args)
        size += ComputeMetricArgs.ADAPTER.encodedSizeWithTag(105, value.compute_metric_args)
        size += AppendTraceDataResult.ADAPTER.encodedSizeWithTag(201, value.append_result)
        size += QueryResult.ADAPTER.encodedSizeWithTag(203, value.query_result)
        size += ComputeMetricResult.ADAPTER.encodedSizeWithTag(205, value.metric_result)
        size += DescriptorSet.ADAPTER.encodedSizeWithTag(206, value.metric_descriptors)
        size += DisableAndReadMetatraceResult.ADAPTER.encodedSizeWithTag(209, value.metatrace)
        size += StatusResult.ADAPTER.encodedSizeWithTag(210, value.status)
        return size
      }

      // Fields are written in declaration order, not tag order, so tag 5 (fatal_error) comes
      // before tag 2. The unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: TraceProcessorRpc) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seq)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fatal_error)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 2, value.request)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 3, value.response)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 4, value.invalid_request)
        ProtoAdapter.BYTES.encodeWithTag(writer, 101, value.append_trace_data)
        QueryArgs.ADAPTER.encodeWithTag(writer, 103, value.query_args)
        ComputeMetricArgs.ADAPTER.encodeWithTag(writer, 105, value.compute_metric_args)
        AppendTraceDataResult.ADAPTER.encodeWithTag(writer, 201, value.append_result)
        QueryResult.ADAPTER.encodeWithTag(writer, 203, value.query_result)
        ComputeMetricResult.ADAPTER.encodeWithTag(writer, 205, value.metric_result)
        DescriptorSet.ADAPTER.encodeWithTag(writer, 206, value.metric_descriptors)
        DisableAndReadMetatraceResult.ADAPTER.encodeWithTag(writer, 209, value.metatrace)
        StatusResult.ADAPTER.encodeWithTag(writer, 210, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards. Writing the fields here in
      // exactly the opposite order of the forward encode, with unknown bytes first, produces the
      // same final byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TraceProcessorRpc) {
        writer.writeBytes(value.unknownFields)
        StatusResult.ADAPTER.encodeWithTag(writer, 210, value.status)
        DisableAndReadMetatraceResult.ADAPTER.encodeWithTag(writer, 209, value.metatrace)
        DescriptorSet.ADAPTER.encodeWithTag(writer, 206, value.metric_descriptors)
        ComputeMetricResult.ADAPTER.encodeWithTag(writer, 205, value.metric_result)
        QueryResult.ADAPTER.encodeWithTag(writer, 203, value.query_result)
        AppendTraceDataResult.ADAPTER.encodeWithTag(writer, 201, value.append_result)
        ComputeMetricArgs.ADAPTER.encodeWithTag(writer, 105, value.compute_metric_args)
        QueryArgs.ADAPTER.encodeWithTag(writer, 103, value.query_args)
        ProtoAdapter.BYTES.encodeWithTag(writer, 101, value.append_trace_data)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 4, value.invalid_request)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 3, value.response)
        TraceProcessorMethod.ADAPTER.encodeWithTag(writer, 2, value.request)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.fatal_error)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seq)
      }

      // Each field starts as null in a local variable and is filled as its tag is read. forEachTag
      // returns the bytes collected for unrecognised tags. When a tag appears more than once, the
      // later assignment replaces the earlier value.
      override fun decode(reader: ProtoReader): TraceProcessorRpc {
        var seq: Long? = null
        var fatal_error: String? = null
        var request: TraceProcessorMethod? = null
        var response: TraceProcessorMethod? = null
        var invalid_request: TraceProcessorMethod? = null
        var append_trace_data: ByteString? = null
        var query_args: QueryArgs? = null
        var compute_metric_args: ComputeMetricArgs? = null
        var append_result: AppendTraceDataResult? = null
        var query_result: QueryResult? = null
        var metric_result: ComputeMetricResult? = null
        var metric_descriptors: DescriptorSet? = null
        var metatrace: DisableAndReadMetatraceResult? = null
        var status: StatusResult? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> seq = ProtoAdapter.INT64.decode(reader)
            5 -> fatal_error = ProtoAdapter.STRING.decode(reader)
            // An enum number that fromValue does not know, such as 4 or 11, does not fail the
            // decode. It is kept as a varint unknown field under tag 2, and request stays null.
            // Tags 3 and 4 below follow the same rule.
            2 -> try {
              request = TraceProcessorMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              response = TraceProcessorMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              invalid_request = TraceProcessorMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // append_trace_data is taken as raw bytes with no inner parsing. The else branch that
            // follows keeps any other tag through readUnknownField, so its bytes end up in
            // unknownFields.
            101 -> append_trace_data = ProtoAdapter.BYTES.decode(reader)
            103 -> query_args = QueryArgs.ADAPTER.decode(reader)
            105 -> compute_metric_args = ComputeMetricArgs.ADAPTER.decode(reader)
            201 -> append_result = AppendTraceDataResult.ADAPTER.decode(reader)
            203 -> query_result = QueryResult.ADAPTER.decode(reader)
            205 -> metric_result = ComputeMetricResult.ADAPTER.decode(reader)
            206 -> metric_descriptors = DescriptorSet.ADAPTER.decode(reader)
            209 -> metatrace = DisableAndReadMetatraceResult.ADAPTER.decode(reader)
            210 -> status = StatusResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building the result through the constructor runs the init checks, so a group conflict in
        // the input surfaces here as IllegalArgumentException rather than as a message with two
        // group members set.
        return TraceProcessorRpc(
          seq = seq,
          fatal_error = fatal_error,
          request = request,
          response = response,
          invalid_request = invalid_request,
          append_trace_data = append_trace_data,
          query_args = query_args,
          compute_metric_args = compute_metric_args,
          append_result = append_result,
          query_result = query_result,
          metric_result = metric_result,
          metric_descriptors = metric_descriptors,
          metatrace = metatrace,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Each nested message payload is replaced by its own adapter's redacted form, and
      // unrecognised bytes are dropped. seq, fatal_error, the three method codes and
      // append_trace_data are carried over unchanged. Because only existing members are replaced,
      // the group rules still hold for the copy.
      override fun redact(value: TraceProcessorRpc): TraceProcessorRpc = value.copy(
        query_args = value.query_args?.let(QueryArgs.ADAPTER::redact),
        compute_metric_args = value.compute_metric_args?.let(ComputeMetricArgs.ADAPTER::redact),
        append_result = value.append_result?.let(AppendTraceDataResult.ADAPTER::redact),
        query_result = value.query_result?.let(QueryResult.ADAPTER::redact),
        metric_result = value.metric_result?.let(ComputeMetricResult.ADAPTER::redact),
        metric_descriptors = value.metric_descriptors?.let(DescriptorSet.ADAPTER::redact),
        metatrace = value.metatrace?.let(DisableAndReadMetatraceResult.ADAPTER::redact),
        status = value.status?.let(StatusResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
