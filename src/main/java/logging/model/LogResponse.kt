package logging.model

import datetime.ZonedTime

/**
 * Pairs one log text with its zoned timestamp.
 */
data class LogResponse(val zonedDateTime: ZonedTime, val log: String)
