package app.ui.text

import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.math.ceil

/**
 * Measures and caches the intrinsic widths of a text.
 *
 * @param text The text to measure.
 * @param paint The paint used for measuring.
 * @param textDirection The text direction.
 */
internal class TextMeasurer(
  private val text: CharSequence,
  private val paint: TextPaint,
  private val textDirection: Int,
) {
  // Lazy-initialized fields for measurement
  private var displayText: CharSequence? = null
  /**
   * A separate flag is needed because a null result (text not boring) is also cached.
   */
  private var boringMetrics: BoringLayout.Metrics? = null
  private var metricsComputed = false

  // Cached measurements
  private var cachedIntrinsicWidth = Float.NaN
  /**
   * NaN marks a width that is not yet computed.
   */
  private var cachedLongestLineWidth = Float.NaN

  /**
   * Compute intrinsic width.
   *
   * Uses the boring metrics width when available, otherwise measures the whole text. Adds half a
   * pixel when the helper reports that extra space is needed.
   */
  private fun computeIntrinsicWidth(): Float {
    val metrics = getMetrics()
    // -1 stands for "not boring" and forces a full measurement of the display text.
    val boring = metrics?.width ?: -1
    var width = boring.toFloat()

    if (width < 0f) {
      // Text is not boring: measure it
      width = ceil(measureWidth(0, getDisplayText().length)).toFloat()
    }

    // Adds half a pixel only when TextMeasureHelper.needsExtraSpace says so.
    return if (TextMeasureHelper.needsExtraSpace(width, text, paint)) {
      width + 0.5f
    } else {
      width
    }
  }

  /**
   * Compute the width of the widest of the 10 longest line-break segments.
   */
  private fun computeLongestLine(): Float {
    val breakIterator = BreakIterator.getLineInstance(paint.textLocale)
    breakIterator.setText(AdviceNavigation(text, 0, text.length))
    
    // PriorityQueue with capacity 10, comparator ordering segments by length
    val queue =
      PriorityQueue<Pair<Int, Int>>(10) { pair1, pair2 ->
        compareLineLength(pair1, pair2)
      }
    
    var start = 0
    var end = breakIterator.next()
    
    // Keep the 10 longest segments
    while (end != BreakIterator.DONE) {
      // A min-heap keyed by character length keeps the 10 longest segments, with the shortest at
      // its head. Selection is by character count, so segments outside the ten are never measured
      // in pixels.
      if (queue.size < 10) {
        queue.add(start to end)
      } else {
        // Replace the shortest kept segment if the current one is longer
        val shortest = queue.peek()
        if (shortest != null && shortest.second - shortest.first < end - start) {
          queue.poll()
          queue.add(start to end)
        }
      }
      start = end
      end = breakIterator.next()
    }

    // Empty text yields no segments and a width of 0.
    if (queue.isEmpty()) {
      return 0f
    }

    // Measure the kept segments and return the widest
    return queue.maxOf { (start, end) -> measureWidth(start, end) }
  }

  private fun compareLineLength(
    pair1: Pair<Int, Int>,
    pair2: Pair<Int, Int>,
  ): Int {
    val len1 = pair1.second - pair1.first
    val len2 = pair2.second - pair2.first
    // Offsets are non-negative and within the text, so this subtraction cannot overflow.
    return len1 - len2
  }

  /** Get or create display text. */
  private fun getDisplayText(): CharSequence {
    // The transformed text is cached. Without the transform, the original text is returned each
    // time.
    return displayText ?: if (TextMeasureHelper.isTransformEnabled()) {
      TextMeasureHelper.transform(text).also { displayText = it }
    } else {
      text
    }
  }

  /** Measure width of substring. */
  private fun measureWidth(
    start: Int,
    end: Int,
  ): Float {
    return Layout.getDesiredWidth(getDisplayText(), start, end, paint)
  }

  /**
   * Get boring metrics for the text (cached), or null if the text is not boring.
   */
  fun getMetrics(): BoringLayout.Metrics? {
    if (!metricsComputed) {
      val heuristic = textDirectionHeuristic(textDirection)
      boringMetrics = BoringLayoutHelper.measure(text, paint, heuristic)
      metricsComputed = true
    }
    return boringMetrics
  }

  /** Get intrinsic width (max width needed, cached). */
  fun getIntrinsicWidth(): Float {
    if (!cachedIntrinsicWidth.isNaN()) {
      return cachedIntrinsicWidth
    }
    cachedIntrinsicWidth = computeIntrinsicWidth()
    return cachedIntrinsicWidth
  }

  /** Get longest line width (cached). */
  fun getLongestLineWidth(): Float {
    if (!cachedLongestLineWidth.isNaN()) {
      return cachedLongestLineWidth
    }
    cachedLongestLineWidth = computeLongestLine()
    return cachedLongestLineWidth
  }
}
