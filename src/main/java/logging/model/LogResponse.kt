package logging.model

import java.time.ZonedDateTime as ZonedTime

/**
 * Pairs one log text with its zoned timestamp.
 */
data class LogResponse(val zonedDateTime: ZonedTime, val log: String)
