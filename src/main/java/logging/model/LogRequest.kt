/*
 * Holds a request id, a device id and a zoned time window from start to end.
 */
package logging.model

import java.time.ZonedDateTime

data class LogRequest(val requestId: String, val deviceId: String, val from: ZonedDateTime, val to: ZonedDateTime)
