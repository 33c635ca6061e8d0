/*
 * Carries no message or cause, so it is recognised only by its class.
 */
package com.draledor.acuvue.consumer.data.models

class StoreHasNoSolutionsContractException : Exception()
