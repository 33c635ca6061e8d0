package app.ui.common

/** Holder with a companion and a function that returns its argument unchanged. */
abstract class Defaults {
  companion object {
    /** Returns [t] unchanged. */
    @JvmStatic
    fun identity(t: Int): Int {
      return t
    }
  }
}
