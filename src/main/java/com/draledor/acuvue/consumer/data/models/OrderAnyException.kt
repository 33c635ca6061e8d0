/*
 * Carries no message or cause, so only its class tells it apart.
 */
package com.draledor.acuvue.consumer.data.models

class OrderAnyException : Exception()
