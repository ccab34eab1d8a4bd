package perfetto.protos

import okio.Buffer
import perfetto.protos.QueryResult.CellsBatch.CellType
import perfetto.protos.TraceProcessorRpc.TraceProcessorMethod

/** Builds a query request and reads a query response, as a caller of the library would. */
fun main() {
  // QueryArgs declares no field: the SQL text at tag 1 is carried in its unknownFields.
  val sql = "select name, dur from slice"
  val query = QueryArgs(Buffer().writeByte(0x0a).writeByte(sql.length).writeUtf8(sql).readByteString())
  val request = TraceProcessorRpc(seq = 1, request = TraceProcessorMethod.TPM_QUERY_STREAMING,
      query_args = query)
  val requestBytes = request.encode()
  val decoded = TraceProcessorRpc.ADAPTER.decode(requestBytes)
  println("request: ${requestBytes.size} bytes, decoded $decoded")
  println("query: ${decoded.query_args!!.unknownFields.substring(2).utf8()}")

  val answer = TraceProcessorRpc(seq = 1, response = TraceProcessorMethod.TPM_QUERY_STREAMING,
      query_result = QueryResult(column_names = listOf("name", "dur"), batch = listOf(
        QueryResult.CellsBatch(cells = listOf(CellType.CELL_STRING, CellType.CELL_VARINT),
            varint_cells = listOf(1200L), string_cells = "main", is_last_batch = true))))
  val result = TraceProcessorRpc.ADAPTER.decode(answer.encode()).query_result!!
  println("columns: ${result.column_names}")
  for (batch in result.batch) {
    println("cells: ${batch.cells} varint_cells=${batch.varint_cells} " +
        "string_cells=${batch.string_cells} is_last_batch=${batch.is_last_batch}")
  }
}
