package app.contentcapture

import app.structure.ContentCaptureStructure

/**
 * Модель одного события content capture.
 *
 * @param id id элемента.
 * @param timestamp время события.
 * @param type тип события (см. [ContentCaptureType]).
 * @param structureCompat опциональная структура.
 */
internal data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureType,
    val structureCompat: ContentCaptureStructure?
)
