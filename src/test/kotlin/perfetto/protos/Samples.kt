/*
 * Builds test fixtures of Wire protobuf messages in which each constructor argument, nested
 * messages included, is filled in. `hex` turns grouped hex text into bytes, and `UNKNOWN` holds
 * the encoding of a field with no declared slot. `samples` threads one caller-given
 * `unknownFields` value through every message it builds, so the same bytes appear at every nesting
 * depth. `anyAdapter` lets a caller encode or decode the mixed list through one adapter type.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import perfetto.protos.QueryResult.CellsBatch.CellType
import perfetto.protos.TraceProcessorRpc.TraceProcessorMethod

/** Hex written in groups, spaces between them. */
fun String.hex(): ByteString = replace(" ", "").decodeHex()

/** Tag 31 varint 1, a field that no message here declares. */
val UNKNOWN: ByteString = "f80101".decodeHex()

/**
 * The cast erases the message type, so the adapter's `encode` only works when given a value of the
 * same class the adapter came from.
 */
@Suppress("UNCHECKED_CAST")
val Message<*, *>.anyAdapter: ProtoAdapter<Any>
  get() = adapter as ProtoAdapter<Any>

/**
 * One message of every type, each field set, and [u] as the unknownFields of every message in
 * every tree.
 */
fun samples(u: ByteString): List<Message<*, *>> {
  // Edge values are mixed in on purpose: a negative varint (-1 takes the longest varint form), an
  // empty ByteString, and a string with an embedded NUL. The type list also includes `CELL_NULL`.
  val batch = QueryResult.CellsBatch(
    listOf(CellType.CELL_VARINT, CellType.CELL_FLOAT64, CellType.CELL_STRING, CellType.CELL_NULL),
    listOf(-1L, 300L), listOf(1.5, -2.0), listOf("0102".decodeHex(), ByteString.EMPTY), "a\u0000b",
    true, u)
  // The same batch object is listed twice, so the repeated field holds two equal entries.
  val queryResult = QueryResult(listOf("x", "y"), "no such table", listOf(batch, batch), 3, -1, u)
  val status = StatusResult("trace.pb", "v1", 14, u)
  val packets = AndroidNetworkMetric.PacketStatistic(10, 1000, 5, 9, 4, 2.5, u)
  // `packets` is reused here and again in `Rx` and `Tx` below, so one instance sits under several
  // parents.
  val core = AndroidNetworkMetric.CorePacketStatistic(-1, packets, u)
  val rx = AndroidNetworkMetric.NetRxActionStatistic(3, 1.5, 0.5, 7, 1800, u)
  val tx = AndroidNetworkMetric.NetTxActionStatistic(4, 2.5, 0.25, 8, 1900, u)
  val memory = AndroidMemoryUnaggregatedMetric.Value(-7, 900, 4.5, u)
  // A template whose copies all keep `seq` 1 and `u`. Each copy sets one request or response
  // method together with the payload field it names.
  val rpc = TraceProcessorRpc(seq = 1, unknownFields = u)
  // The list mixes many message classes, so callers need `anyAdapter` to handle all of them the
  // same way. The `invalid_request` entry carries no payload beyond `u`.
  return listOf(
    rpc.copy(fatal_error = "oom", response = TraceProcessorMethod.TPM_QUERY_STREAMING,
        query_result = queryResult),
    rpc.copy(request = TraceProcessorMethod.TPM_APPEND_TRACE_DATA,
        append_trace_data = "0a00".decodeHex()),
    rpc.copy(request = TraceProcessorMethod.TPM_QUERY_STREAMING, query_args = QueryArgs(u)),
    rpc.copy(request = TraceProcessorMethod.TPM_COMPUTE_METRIC,
        compute_metric_args = ComputeMetricArgs(u)),
    rpc.copy(response = TraceProcessorMethod.TPM_APPEND_TRACE_DATA,
        append_result = AppendTraceDataResult(u)),
    rpc.copy(response = TraceProcessorMethod.TPM_COMPUTE_METRIC,
        metric_result = ComputeMetricResult(u)),
    rpc.copy(response = TraceProcessorMethod.TPM_GET_METRIC_DESCRIPTORS,
        metric_descriptors = DescriptorSet(u)),
    rpc.copy(response = TraceProcessorMethod.TPM_DISABLE_AND_READ_METATRACE,
        metatrace = DisableAndReadMetatraceResult(u)),
    rpc.copy(response = TraceProcessorMethod.TPM_GET_STATUS, status = status),
    rpc.copy(invalid_request = TraceProcessorMethod.TPM_GET_STATUS),
    StatusArgs(u),
    TraceMetrics(AndroidStartupMetric(u), u),
    AndroidCameraMetric.Counter(1.0, 3.0, 2.0, u),
    AndroidCameraUnaggregatedMetric.Value(-5, 0.5, u),
    AndroidDisplayMetrics.RefreshRateStat(120, -1, 10.0, 5.0, u),
    AndroidFrameTimelineMetric.ProcessBreakdown(1, 2, 3, 4, 5, 6, 7, 8, 9, -10, u),
    AndroidMemoryUnaggregatedMetric.ProcessValues("com.app",
        AndroidMemoryUnaggregatedMetric.ProcessMemoryValues(listOf(memory), listOf(memory),
            listOf(memory), listOf(memory, memory), u), u),
    AndroidNetworkMetric.NetDevice("wlan0",
        AndroidNetworkMetric.Rx(packets, listOf(core, core), "1.5", u),
        AndroidNetworkMetric.Tx(packets, listOf(core), u), u),
    AndroidNetworkMetric.NetRxAction(rx,
        listOf(AndroidNetworkMetric.CoreNetRxActionStatistic(1, rx, u)), 0.75, u),
    AndroidNetworkMetric.NetTxAction(tx,
        listOf(AndroidNetworkMetric.CoreNetTxActionStatistic(2, tx, u)), u),
    AndroidNetworkMetric.IpiAction(AndroidNetworkMetric.IpiActionStatistic(5, 1.0, 0.2, u), u),
    JavaHeapStats.InstanceStats(-1, listOf(
      JavaHeapStats.Sample(1, 2, 8, 4, 3, 9, 5, 6,
          listOf(JavaHeapStats.HeapRoots("ROOT_JNI_GLOBAL", "java.lang.String", 12, u)), u)), u),
    TraceAnalysisStats.Stat("mismatched_sched_switch_tids", -1,
        TraceAnalysisStats.Severity.SEVERITY_DATA_LOSS, TraceAnalysisStats.Source.SOURCE_TRACE,
        42, u),
  )
}
