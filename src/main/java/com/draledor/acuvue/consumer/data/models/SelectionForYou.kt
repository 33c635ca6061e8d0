/*
 * Pairs three Int values for icon, description text and URL with an event name.
 */
package com.draledor.acuvue.consumer.data.models

data class SelectionForYou(
    val iconRes: Int,
    val descriptionTextRes: Int,
    val urlRes: Int,
    val eventName: String
)
