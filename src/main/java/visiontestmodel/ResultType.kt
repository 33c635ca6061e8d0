package visiontestmodel

/** What a result step offers: going on to the next part, or the end of the test. */
enum class ResultType { NEXT, I_SEE_WELL }
