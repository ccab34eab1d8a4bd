/*
 * Checks each message against bytes written out by hand. Some tests decode a hex payload and
 * compare the fields with expected values, some encode values and compare the bytes, and others
 * assert that a decode followed by an encode reproduces the input. Every multi-byte key below
 * follows the protobuf rule key = tag * 8 + wire type, written as a varint. Later tests cover
 * redaction and toString formatting.
 */
package perfetto.protos

import okio.ByteString
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import perfetto.protos.QueryResult.CellsBatch.CellType
import perfetto.protos.TraceProcessorRpc.TraceProcessorMethod

/** One test a job of ../shared/JOBS.md, each reading bytes written out by hand. */
class JobsTest {
  @Test fun rpcRequestEncodesAndDecodesBack() {
    // QueryArgs declares no field, so its SQL at tag 1 rides in unknownFields.
    val query = QueryArgs.ADAPTER.decode("0a08 73656c6563742031".hex())
    val rpc = TraceProcessorRpc(seq = 7, request = TraceProcessorMethod.TPM_QUERY_STREAMING,
        query_args = query)
    // Tag 103 with wire type 2 gives 103 * 8 + 2 = 826, which is the varint ba 06. The 0a after it
    // is the 10-byte length of the nested QueryArgs: 2 header bytes plus 8 payload bytes.
    val bytes = rpc.encodeByteString()
    // seq, request 3, then tag 103 holding the query.
    assertEquals("0807 1003 ba06 0a 0a0873656c6563742031".hex(), bytes)
    // For query_args this means identical unknownFields, since QueryArgs equality compares nothing
    // else.
    assertEquals(rpc, TraceProcessorRpc.ADAPTER.decode(bytes))
    // append_trace_data carries raw bytes directly, while compute_metric_args wraps its bytes in a
    // message with no fields; both must survive a round trip.
    for (other in listOf(
      TraceProcessorRpc(seq = 8, request = TraceProcessorMethod.TPM_APPEND_TRACE_DATA,
          append_trace_data = "0a00".hex()),
      TraceProcessorRpc(seq = 9, request = TraceProcessorMethod.TPM_COMPUTE_METRIC,
          compute_metric_args = ComputeMetricArgs("0a03 737464".hex())),
    )) {
      assertEquals(other, TraceProcessorRpc.ADAPTER.decode(other.encode()))
    }
  }

  @Test fun rpcQueryResponseDecodesToItsValues() {
    // 0802 is seq 2 and 1803 is response 3. da0c is tag 203 with wire type 2 (1626 = da 0c), and
    // 2a is the 42-byte QueryResult: 11 header bytes, the 27-byte batch and 4 bytes of counts.
    val rpc = TraceProcessorRpc.ADAPTER.decode(("0802 1803 da0c 2a" +
        "0a0161 0a0162 120165 1a1b" + // column_names a, b; error e; one batch
        "0a03020403 12012a 1a08000000000000f83f 22020102 2a0178 3001" +
        "2001 2801").hex())
    assertEquals(2L, rpc.seq)
    assertEquals(TraceProcessorMethod.TPM_QUERY_STREAMING, rpc.response)
    val result = rpc.query_result!!
    assertEquals(listOf("a", "b"), result.column_names)
    assertEquals("e", result.error)
    // The trailing 2001 and 2801 are tags 4 and 5, each holding 1.
    assertEquals(1, result.statement_count)
    assertEquals(1, result.statement_with_output_count)
    val batch = result.batch.single()
    // The packed run 0a03 020403 lists cell numbers 2, 4 and 3, which map to these constants in
    // that order.
    assertEquals(listOf(CellType.CELL_VARINT, CellType.CELL_STRING, CellType.CELL_FLOAT64),
        batch.cells)
    assertEquals(listOf(42L), batch.varint_cells)
    // The fixed64 bytes 000000000000f83f are the little-endian double 0x3FF8000000000000, which is
    // 1.5.
    assertEquals(listOf(1.5), batch.float64_cells)
    assertEquals(listOf("0102".hex()), batch.blob_cells)
    assertEquals("x", batch.string_cells)
    assertEquals(true, batch.is_last_batch)
  }

  /**
   * The hex strings cover every response payload member other than query_result, plus fatal_error
   * and invalid_request. The 03 or 02 after each two-byte key is the nested length.
   */
  @Test fun rpcOtherPayloadsDecodeAndEncodeToTheSameBytes() {
    val payloads = listOf(
      "1802 ca0c 02 0801", // append_result
      "1805 ea0c 03 0a0161", // metric_result
      "1806 f20c 02 0a00", // metric_descriptors
      "1809 8a0d 03 0a0101", // metatrace
      "180a 920d 09 0a0174 12027631 180e", // status
      "2a04 626f6f6d", // fatal_error "boom"
      "2003", // invalid_request
    )
    for (hex in payloads) {
      val bytes = hex.hex()
      // Byte-for-byte equality also checks that encode writes the fields in the same order as the
      // hand-written input.
      assertEquals(bytes, TraceProcessorRpc.ADAPTER.decode(bytes).encodeByteString(), hex)
    }
    val status = TraceProcessorRpc.ADAPTER.decode(payloads[4].hex()).status!!
    // Inside tag 210 (920d), tag 1 holds t, tag 2 holds v1 and tag 3 holds the varint 0e, which is
    // 14.
    assertEquals(StatusResult("t", "v1", 14), status)
    assertEquals(TraceProcessorMethod.TPM_DISABLE_AND_READ_METATRACE,
        TraceProcessorRpc.ADAPTER.decode(payloads[3].hex()).response)
    assertEquals("boom", TraceProcessorRpc.ADAPTER.decode(payloads[5].hex()).fatal_error)
    val args = "0801".hex()
    assertEquals(args, StatusArgs.ADAPTER.decode(args).encodeByteString())
  }

  @Test fun traceMetricsCarriesAndroidStartup() {
    // Tag 2 with length 3 wraps 089601: tag 1 holding the varint 150 (0x16 + 1 * 128).
    val bytes = "1203 089601".hex()
    val metrics = TraceMetrics.ADAPTER.decode(bytes)
    assertEquals("089601".hex(), metrics.android_startup!!.unknownFields)
    assertEquals(bytes, metrics.encodeByteString())
    // An empty nested message still writes its key and a zero length, so its presence survives
    // encoding.
    assertEquals("1200".hex(), TraceMetrics(AndroidStartupMetric()).encodeByteString())
  }

  @Test fun cameraMetrics() {
    // The three fixed64 doubles are 0x3FF0… = 1.0, 0x4008… = 3.0 and 0x4000… = 2.0, under tags 1,
    // 2 and 3.
    val counter = AndroidCameraMetric.Counter.ADAPTER.decode(
        "09000000000000f03f 110000000000000840 190000000000000040".hex())
    assertEquals(AndroidCameraMetric.Counter(min = 1.0, max = 3.0, avg = 2.0), counter)
    // The varint e8 07 is 0x68 + 7 * 128 = 1000, and 0x3FE0… is 0.5.
    val value = AndroidCameraUnaggregatedMetric.Value.ADAPTER.decode(
        "08e807 11000000000000e03f".hex())
    assertEquals(AndroidCameraUnaggregatedMetric.Value(ts = 1000, value_ = 0.5), value)
  }

  @Test fun displayMetrics() {
    // 3c is 60, and the doubles 0x4024… and 0x4014… are 10.0 and 5.0.
    val stat = AndroidDisplayMetrics.RefreshRateStat.ADAPTER.decode(
        "083c 1002 190000000000002440 210000000000001440".hex())
    assertEquals(AndroidDisplayMetrics.RefreshRateStat(refresh_rate_fps = 60, count = 2,
        total_dur_ms = 10.0, avg_dur_ms = 5.0), stat)
  }

  @Test fun frameTimelineMetrics() {
    // 0x68 is the key for tag 13 with wire type 0, so 16 goes to frame_dur_p99; 64 is 100.
    val breakdown = AndroidFrameTimelineMetric.ProcessBreakdown.ADAPTER.decode(
        "2064 2803 6810".hex())
    assertEquals(AndroidFrameTimelineMetric.ProcessBreakdown(total_frames = 100,
        missed_frames = 3, frame_dur_p99 = 16), breakdown)
  }

  @Test fun memoryMetrics() {
    // 1214 holds 20 bytes: an 11-byte tag 1 value with ts 1 and the double 2.0, then a 5-byte tag
    // 3 value with ts 2 and oom_score 84 07, which is 900.
    val values = AndroidMemoryUnaggregatedMetric.ProcessValues.ADAPTER.decode(
        ("0a0170 1214" + "0a0b 0801 190000000000000040" + "1a05 0802 108407").hex())
    assertEquals("p", values.process_name)
    val memory = values.mem_values!!
    assertEquals(listOf(AndroidMemoryUnaggregatedMetric.Value(ts = 1, value_ = 2.0)),
        memory.anon_rss)
    assertEquals(listOf(AndroidMemoryUnaggregatedMetric.Value(ts = 2, oom_score = 900)),
        memory.swap)
    // A repeated field that is absent from the input decodes to an empty list, not null.
    assertEquals(emptyList<AndroidMemoryUnaggregatedMetric.Value>(), memory.file_rss)
  }

  @Test fun networkMetrics() {
    val device = AndroidNetworkMetric.NetDevice.ADAPTER.decode(("0a05776c616e30" +
        "1214 0a05080a10e807 1206080112020804 1a03312e35" + "1a04 0a020802").hex())
    assertEquals("wlan0", device.name)
    val rx = device.rx!!
    assertEquals(AndroidNetworkMetric.PacketStatistic(packets = 10, bytes = 1000), rx.total)
    assertEquals(1, rx.core.single().id)
    assertEquals(4L, rx.core.single().packet_statistic!!.packets)
    assertEquals("1.5", rx.gro_aggregation_ratio)
    assertEquals(2L, device.tx!!.total!!.packets)

    val rxAction = AndroidNetworkMetric.NetRxAction(
        total = AndroidNetworkMetric.NetRxActionStatistic(count = 3, avg_freq_khz = 1800),
        core = listOf(AndroidNetworkMetric.CoreNetRxActionStatistic(id = 0,
            net_rx_action_statistic = AndroidNetworkMetric.NetRxActionStatistic(runtime_ms = 1.0))),
        avg_interstack_latency_ms = 0.5)
    val txAction = AndroidNetworkMetric.NetTxAction(
        total = AndroidNetworkMetric.NetTxActionStatistic(mcycles = 7),
        core = listOf(AndroidNetworkMetric.CoreNetTxActionStatistic(id = 1,
            net_tx_action_statistic = AndroidNetworkMetric.NetTxActionStatistic(count = 2))))
    val ipi = AndroidNetworkMetric.IpiAction(
        AndroidNetworkMetric.IpiActionStatistic(count = 1, avg_runtime_ms = 0.25))
    // IpiAction: tag 1 holding count 1 and avg_runtime_ms 0.25.
    assertEquals("0a0b 0801 19000000000000d03f".hex(), ipi.encodeByteString())
    // These round trips check only equality, not exact bytes, so they do not depend on field
    // order.
    assertEquals(rxAction, AndroidNetworkMetric.NetRxAction.ADAPTER.decode(rxAction.encode()))
    assertEquals(txAction, AndroidNetworkMetric.NetTxAction.ADAPTER.decode(txAction.encode()))
    assertEquals(ipi, AndroidNetworkMetric.IpiAction.ADAPTER.decode(ipi.encode()))
  }

  @Test fun javaHeapStats() {
    val stats = JavaHeapStats.InstanceStats.ADAPTER.decode(
        ("0805 1a0e" + "0801 1064 3a08" + "0a0167 120174 1803").hex())
    assertEquals(5, stats.upid)
    val sample = stats.samples.single()
    assertEquals(1L, sample.ts)
    assertEquals(100L, sample.heap_size)
    assertEquals(listOf(JavaHeapStats.HeapRoots(root_type = "g", type_name = "t", obj_count = 3)),
        sample.roots)
  }

  @Test fun traceAnalysisStats() {
    // Severity 2 and source 1 map to the constants expected below; 2807 is count 7.
    val stat = TraceAnalysisStats.Stat.ADAPTER.decode("0a0173 1003 1802 2001 2807".hex())
    assertEquals(TraceAnalysisStats.Stat(name = "s", idx = 3,
        severity = TraceAnalysisStats.Severity.SEVERITY_DATA_LOSS,
        source = TraceAnalysisStats.Source.SOURCE_TRACE, count = 7), stat)
  }

  @Test fun redactDropsUnknownFieldsThroughTheTreeAndKeepsValues() {
    // Redacting through each message's own adapter must give the same values as samples built with
    // empty unknownFields, nested messages included.
    val redacted = samples(UNKNOWN).map { it.anyAdapter.redact(it) }
    assertEquals(samples(ByteString.EMPTY), redacted)
    // Bytes read from the wire, with an unknown tag inside the nested status.
    val rpc = TraceProcessorRpc.ADAPTER.decode("0801 920d 06 0a0174 f80101".hex())
    assertEquals(TraceProcessorRpc(seq = 1, status = StatusResult(loaded_trace_name = "t")),
        TraceProcessorRpc.ADAPTER.redact(rpc))
  }

  @Test fun toStringNamesSetFieldsAndSanitizesStrings() {
    // toString lists only fields that are set and puts a backslash before every comma, brace or
    // bracket inside a string value.
    val rpc = TraceProcessorRpc(seq = 3, fatal_error = "a,b{c}",
        status = StatusResult(loaded_trace_name = "x[1]", api_version = 2))
    assertEquals("TraceProcessorRpc{seq=3, fatal_error=a\\,b\\{c\\}, " +
        "status=StatusResult{loaded_trace_name=x\\[1\\], api_version=2}}", rpc.toString())
    assertEquals("QueryResult{column_names=[a\\,b, c], " +
        "batch=[CellsBatch{cells=[CELL_NULL], string_cells=s}]}",
        QueryResult(column_names = listOf("a,b", "c"), batch = listOf(
            QueryResult.CellsBatch(cells = listOf(CellType.CELL_NULL), string_cells = "s")))
            .toString())
    assertEquals("Stat{name=n\\}, severity=SEVERITY_ERROR}", TraceAnalysisStats.Stat(name = "n}",
        severity = TraceAnalysisStats.Severity.SEVERITY_ERROR).toString())
    assertEquals("TraceMetrics{android_startup=AndroidStartupMetric{}}",
        TraceMetrics(AndroidStartupMetric()).toString())
    assertEquals("TraceMetrics{}", TraceMetrics().toString())
  }
}
