@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.text

import android.text.Layout
import android.text.TextUtils
import androidx.compose.ui.text.android.getLineForOffset
import java.text.Bidi

/**
 * Maps offsets to horizontal cursor positions, handling bidi run edges at line starts and ends. It
 * caches one Bidi per paragraph.
 */
internal class LineBreakHelper(private val layout: Layout) {
  private val lineEnds: List<Int>
  private val bidiCache: MutableList<Bidi?>
  private val bidiCached: BooleanArray
  private val paragraphCount: Int
  private var charBuffer: CharArray? = null

  /**
   * U+2007 is excluded from the 0x2000–0x200A range, so it counts as visible. Tab is not treated
   * as whitespace.
   */
  fun isWhitespace(ch: Char): Boolean {
    return ch == ' ' ||
        ch == '\n' ||
        ch == '\u1680' ||
        (ch.code in 0x2000..0x200A && ch != '\u2007') ||
        ch == '\u205F' ||
        ch == '\u3000'
  }

  init {
    // lineEnds holds paragraph end offsets, each one past its '\n', with the last equal to the
    // text length. "ab\ncd" gives [3, 5], "ab\n" gives [3], and empty text gives [0]. There is
    // always at least one paragraph.
    val paragraphEnds = mutableListOf<Int>()
    var start = 0
    do {
      val paraEnd = layout.text.indexOf('\n', start)
      start = if (paraEnd < 0) layout.text.length else paraEnd + 1
      paragraphEnds.add(start)
    } while (start < layout.text.length)
    lineEnds = paragraphEnds
    bidiCache = MutableList(lineEnds.size) { null }
    bidiCached = BooleanArray(lineEnds.size)
    paragraphCount = lineEnds.size
  }

  /**
   * Helper for [getOffsetForCursor] for the non-line boundaries case, where it is safe to call
   * getPrimary/SecondaryHorizontal.
   * @param offset index of character in the entire text
   * @param primary true if the primary horizontal should be used, secondary otherwise.
   * @return location, in pixels, of the requested character
   */
  private fun horizontalOffset(offset: Int, primary: Boolean): Float {
    val line: Int = layout.getLineForOffset(offset)
    val max: Int = layout.getLineEnd(line)
    // Clamps the offset to the end of its line before asking Layout for a horizontal position.
    val off: Int = offset.coerceAtMost(max)
    return if (primary) {
      layout.getPrimaryHorizontal(off)
    } else {
      layout.getSecondaryHorizontal(off)
    }
  }

  private fun skipTrailingWhitespace(end: Int, start: Int): Int {
    var last: Int = end
    // Walks back over whitespace but never below start, so an all-blank line returns start.
    while (last > start && isWhitespace(layout.text[last - 1])) {
      last--
    }
    return last
  }

  /**
   * Returns the cached [Bidi] of the requested [paragraph], computing it on first use. The result
   * is null if the paragraph does not need bidi handling or has a single run.
   */
  fun getBidi(paragraph: Int): Bidi? {
    // A separate flag is needed because null is a valid cached result.
    if (bidiCached[paragraph]) {
      return bidiCache[paragraph]
    }
    val start: Int = getParagraphStart(paragraph)
    val end: Int = lineEnds[paragraph]
    val len: Int = end - start
    // Reuses the scratch buffer when it is big enough. Otherwise a buffer of exactly len chars is
    // allocated.
    var buf: CharArray = charBuffer ?: CharArray(len)
    if (buf.size < len) buf = CharArray(len)
    TextUtils.getChars(layout.text, start, end, buf, 0)
    var bidi: Bidi? = null
    if (Bidi.requiresBidi(buf, 0, len)) {
      bidi =
        Bidi(
          buf,
          0,
          null,
          0,
          len,
          if (isRtlParagraph(paragraph)) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT,
        )
      // A single-run Bidi is dropped so callers treat the paragraph as unidirectional.
      if (bidi.getRunCount() == 1) {
        bidi = null
      }
    }
    bidiCache[paragraph] = bidi
    bidiCached[paragraph] = true
    // The scratch buffer is kept only while no Bidi has been built from it
    charBuffer = if (bidi != null) {
      if (buf === charBuffer) null else charBuffer
    } else {
      buf
    }
    return bidi
  }

  /**
   * A helper function to get the horizontal location for the requested [offset].
   * @param offset index of character in the entire text
   * @param leading true to use the primary horizontal position, false for the secondary one.
   * @param lineBoundary true if we are calculating the location of a line beginning/end.
   * @return calculated result in pixels.
   */
  fun getOffsetForCursor(offset: Int, leading: Boolean, lineBoundary: Boolean): Float {
    // Away from line boundaries, Layout's primary or secondary horizontal is used directly.
    if (!lineBoundary) {
      return horizontalOffset(offset, leading)
    }
    val line = layout.getLineForOffset(offset, lineBoundary)
    val lineStart: Int = layout.getLineStart(line)
    val lineEnd: Int = layout.getLineEnd(line)
    if (offset != lineStart && offset != lineEnd) {
      return horizontalOffset(offset, leading)
    }
    // The very start and end of the text have no neighbouring line to disambiguate, so Layout is
    // used directly.
    if (offset == 0 || offset == layout.getText().length) {
      return horizontalOffset(offset, leading)
    }
    val paragraph = findParagraph(offset, lineBoundary)
    var isRtlParagraph: Boolean = isRtlParagraph(paragraph)
    val lineVisibleEnd: Int =
      skipTrailingWhitespace(lineEnd, lineStart)
    val paragraphStart: Int = getParagraphStart(paragraph)
    // Bidi offsets are relative to the paragraph. The line range excludes trailing whitespace.
    val start: Int = lineStart - paragraphStart
    val end: Int = lineVisibleEnd - paragraphStart
    val bidi: Bidi? = getBidi(paragraph)
    val linebidi: Bidi? = bidi?.createLineBidi(start, end)
    // With no mixed direction on the line, the answer is one of the line's two edges.
    if (linebidi == null || linebidi.getRunCount() == 1) {
      val isRtlOffset: Boolean = layout.isRtlCharAt(lineStart)
      if (leading || isRtlParagraph == isRtlOffset) {
        isRtlParagraph = !isRtlParagraph
      }
      val atRightEdge: Boolean =
        if (offset == lineStart) isRtlParagraph else !isRtlParagraph
      return if (atRightEdge) layout.getLineLeft(line) else layout.getLineRight(line)
    }
    val runCount: Int = linebidi.getRunCount()
    // Run bounds are converted back to absolute text offsets.
    val runs = Array(runCount) { i ->
      BidiRun(
        linebidi.getRunStart(i) + lineStart,
        linebidi.getRunLimit(i) + lineStart,
        linebidi.getRunLevel(i) % 2 == 1,
      )
    }
    val levels = ByteArray(linebidi.getRunCount()) { i -> linebidi.getRunLevel(i).toByte() }
    // Reorders runs into visual left-to-right order by their levels.
    Bidi.reorderVisually(levels, 0, runs, 0, runs.size)
    var offsetRun: Int = -1
    // At a line start, the run beginning at lineStart is located. Its visual neighbour's start
    // gives the position unless it is the outermost run.
    if (offset == lineStart) {
      for (i in runs.indices) {
        if (runs[i].start == offset) {
          offsetRun = i
          break
        }
      }
      val run: BidiRun = runs[offsetRun]
      if (leading || isRtlParagraph == run.isRtl) {
        isRtlParagraph = !isRtlParagraph
      }
      if (offsetRun == 0 && isRtlParagraph) {
        return layout.getLineLeft(line)
      }
      if (offsetRun == runs.size - 1 && !isRtlParagraph) {
        return layout.getLineRight(line)
      }
      return if (isRtlParagraph) {
        layout.getPrimaryHorizontal(runs[offsetRun - 1].start)
      } else {
        layout.getPrimaryHorizontal(runs[offsetRun + 1].start)
      }
    } else {
      // Offsets past the visible end are pulled back over whitespace so they match a run end.
      val effectiveOffset: Int =
        if (offset > lineVisibleEnd) skipTrailingWhitespace(offset, lineStart) else offset
      for (i in runs.indices) {
        if (runs[i].end == effectiveOffset) {
          offsetRun = i
          break
        }
      }
      val run: BidiRun = runs[offsetRun]
      if (!leading && isRtlParagraph != run.isRtl) {
        isRtlParagraph = !isRtlParagraph
      }
      if (offsetRun == 0 && isRtlParagraph) {
        return layout.getLineLeft(line)
      }
      if (offsetRun == runs.size - 1 && !isRtlParagraph) {
        return layout.getLineRight(line)
      }
      return if (isRtlParagraph) {
        layout.getPrimaryHorizontal(runs[offsetRun - 1].end)
      } else {
        layout.getPrimaryHorizontal(runs[offsetRun + 1].end)
      }
    }
  }

  data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)

  /**
   * Returns the end offset of the [line], excluding trailing whitespace.
   * @param line the line index to get the end of line offset
   * @return end of line offset
   */
  fun getVisibleLineEnd(line: Int): Int {
    return skipTrailingWhitespace(layout.getLineEnd(line), layout.getLineStart(line))
  }

  /**
   * Find the index of the paragraph for the character at the requested offset.
   * @param offset index of character in entire text
   * @param atEnd true if the offset represents the end edge of a selection, false if the offset
   *   represents the beginning edge of a selection.
   * @return index of the paragraph (zero-based)
   */
  fun findParagraph(offset: Int, atEnd: Boolean): Int {
    // An exact match means offset equals a paragraph's end, which is the next paragraph's start.
    // With ends [3, 5], offset 3 gives 1, or 0 when atEnd. Offset 4 gives 1.
    var paragraph: Int = lineEnds.binarySearch(offset)
    if (paragraph < 0) {
      paragraph = -(paragraph + 1)
    } else {
      paragraph++
    }
    return if (atEnd && paragraph > 0 && ((offset == lineEnds[paragraph - 1]))) {
      paragraph - 1
    } else {
      paragraph
    }
  }

  /**
   * Given a paragraph index, returns the character offset for the end of the previous paragraph.
   * @param paragraph zero-based paragraph index
   * @return index of end of previous line, also the start of this paragraph.
   */
  fun getParagraphStart(paragraph: Int): Int {
    // Paragraph 0 starts at offset 0. Later ones start at the previous end.
    if (paragraph == 0) return 0
    return lineEnds[paragraph - 1]
  }

  /**
   * Returns whether the given paragraph is RTL.
   *
   * @param paragraph zero-based paragraph index.
   * @return `true` if the paragraph is right to left.
   */
  fun isRtlParagraph(paragraph: Int): Boolean {
    // Direction is taken from the layout line containing the paragraph's first character.
    val line: Int = layout.getLineForOffset(getParagraphStart(paragraph))
    return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
  }
}
