/*
 * Pairs one piece of log text with its zoned timestamp.
 */
package logging.model

import java.time.ZonedDateTime

data class LogResponse(val zonedDateTime: ZonedDateTime, val log: String)
