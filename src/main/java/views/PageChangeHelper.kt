package views

/**
 * Turns a page change into the three dots around it: the previous, the current and the next
 * page, each kept within the dot count.
 */
abstract class PageChangeHelper {

    abstract fun getDotCount(): Int

    abstract fun onDotsChanged(previous: Int, current: Int, next: Int)

    fun onPageChanged(position: Int) {
        val count = getDotCount()
        if (count == 0) return
        val current = position.coerceIn(0, count - 1)
        onDotsChanged((current - 1).coerceAtLeast(0), current, (current + 1).coerceAtMost(count - 1))
    }
}
