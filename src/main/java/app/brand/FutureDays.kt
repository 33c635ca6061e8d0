package app.brand

/** Days from today to this date, ISO (yyyy-MM-dd) or dd.MM.yyyy as the survey's expiry is kept; today and past dates give 0. */
fun String.futureDaysFromToday(): Int =
    DateTimes.futureDaysFromToday(if (matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}"))) DateTimes.formatBeString(DateTimes.parseDateDotted(this)) else this)
