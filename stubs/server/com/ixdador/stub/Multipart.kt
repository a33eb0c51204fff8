package com.ixdador.stub

/** Part of the API stand-in: reads a multipart/form-data body into its named parts. */
object Multipart {
    class Part(val name: String, val fileName: String?, val contentType: String?, val data: ByteArray)

    fun parse(raw: ByteArray, contentType: String): Map<String, Part> {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = mutableMapOf<String, Part>()
        var start = indexOf(raw, delimiter, 0)
        while (start >= 0) {
            val headerStart = start + delimiter.size + 2
            val next = indexOf(raw, delimiter, headerStart)
            if (next < 0 || headerStart >= raw.size) break
            val headerEnd = indexOf(raw, "\r\n\r\n".toByteArray(), headerStart)
            val headers = String(raw, headerStart, headerEnd - headerStart, Charsets.UTF_8)
            val data = raw.copyOfRange(headerEnd + 4, next - 2)
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            val type = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            // A later part with the same name replaces an earlier one, whereas multipart/form-data
            // lets several parts share one name, as when several files are sent under one field.
            if (name != null) parts[name] = Part(name, fileName, type, data)
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
