/*
 * An exception with no message or cause, so its class name alone conveys the failure.
 */
package com.draledor.acuvue.consumer.data.models

class OrderPackCountNotSatisfiedException : Exception()
