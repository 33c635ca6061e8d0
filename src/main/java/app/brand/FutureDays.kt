package app.brand

/** Days from today to this ISO date; today and past dates give 0. */
fun String.futureDaysFromToday(): Int = DateTimes.futureDaysFromToday(this)
