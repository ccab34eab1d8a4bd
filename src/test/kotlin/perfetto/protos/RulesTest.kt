/*
 * Pins down the wire rules the messages must obey. These are: oneof exclusivity, enum numbers with
 * no constant, last-wins singular tags, repeated fields in wire order, preserving unknown tags,
 * agreement between forward and reverse encoding, uint32 values held in Int, and field write
 * order. Most tests decode hand-written hex and then compare values or re-encoded bytes.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import perfetto.protos.QueryResult.CellsBatch.CellType
import perfetto.protos.TraceProcessorRpc.TraceProcessorMethod

/** The rules that the jobs of ../shared/JOBS.md rest on. */
class RulesTest {
  @Test fun twoMembersOfOneOneofAreRefused() {
    // The constructor refuses two members of one oneof, whether they are enum or message members.
    assertThrows<IllegalArgumentException> {
      TraceProcessorRpc(request = TraceProcessorMethod.TPM_GET_STATUS,
          response = TraceProcessorMethod.TPM_GET_STATUS)
    }
    assertThrows<IllegalArgumentException> {
      TraceProcessorRpc(query_args = QueryArgs(), status = StatusResult())
    }
    // copy goes through the same check, so adding a second oneof member to an existing value also
    // fails.
    assertThrows<IllegalArgumentException> {
      TraceProcessorRpc(request = TraceProcessorMethod.TPM_GET_STATUS).copy(
          invalid_request = TraceProcessorMethod.TPM_GET_STATUS)
    }
    // request and response on the wire; then append_trace_data and query_args.
    assertThrows<IllegalArgumentException> { TraceProcessorRpc.ADAPTER.decode("1003 1803".hex()) }
    assertThrows<IllegalArgumentException> {
      // aa06 is 810 = 101 * 8 + 2, and ba06 is 826 = 103 * 8 + 2; both have zero length.
      TraceProcessorRpc.ADAPTER.decode("aa0600 ba0600".hex())
    }
  }

  @Test fun enumNumbersWithNoConstantAreKeptAsUnknownFields() {
    // Request 4 has no constant, so request stays null and the raw tag and value go to
    // unknownFields. Encoding then writes them after seq.
    val rpc = TraceProcessorRpc.ADAPTER.decode("0801 1004".hex())
    assertNull(rpc.request)
    assertEquals("1004".hex(), rpc.unknownFields)
    assertEquals("0801 1004".hex(), rpc.encodeByteString())

    // Packed cells 2, 9, 2: the 9 leaves the list and is written again after the known fields.
    val batch = QueryResult.CellsBatch.ADAPTER.decode("0a03 020902".hex())
    assertEquals(listOf(CellType.CELL_VARINT, CellType.CELL_VARINT), batch.cells)
    assertEquals("0809".hex(), batch.unknownFields)
    // The known values are re-packed as 0a02 0202, and the 9 comes back as an unpacked tag 1
    // entry, 0809.
    assertEquals("0a02 0202 0809".hex(), batch.encodeByteString())

    // Severity 9 and source 9 have no constants, so both fields read null and the raw entries are
    // kept.
    val stat = TraceAnalysisStats.Stat.ADAPTER.decode("0a0173 1809 2009".hex())
    assertNull(stat.severity)
    assertNull(stat.source)
    assertEquals("1809 2009".hex(), stat.unknownFields)
    assertEquals("0a0173 1809 2009".hex(), stat.encodeByteString())
  }

  @Test fun singularTagKeepsItsLastValueAndRepeatedFieldsKeepWireOrder() {
    // The second seq tag overwrites the first.
    assertEquals(2L, TraceProcessorRpc.ADAPTER.decode("0801 0802".hex()).seq)
    // A second tag 2 replaces the first message instead of merging with it.
    assertEquals("0802".hex(),
        TraceMetrics.ADAPTER.decode("1202 0801 1202 0802".hex()).android_startup!!.unknownFields)

    val result = QueryResult.ADAPTER.decode("0a0162 0a0161 1a02 3001 1a02 3000".hex())
    assertEquals(listOf("b", "a"), result.column_names)
    assertEquals(listOf(true, false), result.batch.map { it.is_last_batch })
    // Two packed runs and two unpacked values append in order.
    val batch = QueryResult.CellsBatch.ADAPTER.decode(
        "1202 0503 1001 1a08 0000000000000840 190000000000000040 2201 62 2201 61".hex())
    assertEquals(listOf(5L, 3L, 1L), batch.varint_cells)
    assertEquals(listOf(3.0, 2.0), batch.float64_cells)
    assertEquals(listOf("62".hex(), "61".hex()), batch.blob_cells)
    val memory = AndroidMemoryUnaggregatedMetric.ProcessMemoryValues.ADAPTER.decode(
        "2202 0802 2202 0801".hex())
    // Tag 4 repeated twice keeps the order ts 2 then ts 1.
    assertEquals(listOf(2L, 1L), memory.anon_and_swap.map { it.ts })
    val sample = JavaHeapStats.Sample.ADAPTER.decode("3a03 0a0162 3a03 0a0161".hex())
    assertEquals(listOf("b", "a"), sample.roots.map { it.root_type })
  }

  @Test fun undeclaredTagsSurviveDecodeAndEncode() {
    // Tag 31 varint, tag 30 bytes "hi", tag 29 fixed64 and tag 28 fixed32.
    val unknown = "f80101 f20102 6869 e9010102030405060708 e50101020304".hex()
    for (message in samples(ByteString.EMPTY)) {
      val adapter = message.anyAdapter
      // Appending the unknown bytes after the encoded known fields means the decoded unknownFields
      // must equal exactly the appended bytes, with nothing from the known fields absorbed.
      val bytes = Buffer().write(adapter.encodeByteString(message)).write(unknown).readByteString()
      val decoded = adapter.decode(bytes)
      assertEquals(unknown, (decoded as Message<*, *>).unknownFields,
          message.toString())
      // Re-encoding must give the input again, so unknown fields are written after the known ones.
      assertEquals(bytes, adapter.encodeByteString(decoded), message.toString())
    }
    for (message in samples(UNKNOWN)) {
      // Samples that already carry unknown fields must come back equal after a round trip.
      assertEquals(message, message.anyAdapter.decode(message.encode()), message.toString())
    }
  }

  @Test fun forwardAndReverseEncodesAgreeWithEncodedSize() {
    for (message in samples(UNKNOWN) + samples(ByteString.EMPTY)) {
      val adapter = message.anyAdapter
      // Encodes through the forward ProtoWriter so its output can be compared with
      // encodeByteString.
      val forward = Buffer().also { adapter.encode(ProtoWriter(it), message) }.readByteString()
      val reverse = adapter.encodeByteString(message)
      assertEquals(forward, reverse, message.toString())
      assertEquals(reverse.size, adapter.encodedSize(message), message.toString())
    }
  }

  @Test fun uint32AboveIntMaxReadsNegativeAndEncodesTheSameBytes() {
    // ffffffff0f is 4294967295, which as an Int reads as -1. 80 80 80 80 08 is 2^31, which reads
    // as Int.MIN_VALUE. Encoding writes the same 5-byte varints back.
    val result = QueryResult.ADAPTER.decode("20ffffffff0f 2880808080 08".hex())
    assertEquals(-1, result.statement_count)
    assertEquals(Int.MIN_VALUE, result.statement_with_output_count)
    assertEquals("20ffffffff0f 288080808008".hex(), result.encodeByteString())
    // feffffff0f is 2^32 - 2, which as an Int is -2.
    val stats = JavaHeapStats.InstanceStats.ADAPTER.decode("08feffffff0f".hex())
    assertEquals(-2, stats.upid)
    assertEquals("08feffffff0f".hex(), stats.encodeByteString())
    val stat = TraceAnalysisStats.Stat.ADAPTER.decode("10ffffffff0f".hex())
    assertEquals(-1, stat.idx)
    assertEquals("10ffffffff0f".hex(), stat.encodeByteString())
  }

  @Test fun javaHeapSampleWritesFieldsInDeclarationOrder() {
    val sample = JavaHeapStats.Sample(ts = 1, heap_native_size = 8, obj_count = 4,
        reachable_heap_size = 3, reachable_heap_native_size = 9, reachable_obj_count = 5)
    // The keys are tags 1, 8, 4, 3, 9 and 5 (0x40 = tag 8, 0x48 = tag 9), which follows
    // declaration order rather than tag order.
    val declarationOrder = "0801 4008 2004 1803 4809 2805".hex()
    assertEquals(declarationOrder, sample.encodeByteString())
    // Decoding does not depend on order, so the same fields in ascending tag order give an equal
    // value.
    assertEquals(sample, JavaHeapStats.Sample.ADAPTER.decode("0801 1803 2004 2805 4008 4809".hex()))
  }
}
