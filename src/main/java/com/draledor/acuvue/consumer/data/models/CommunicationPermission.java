package com.draledor.acuvue.consumer.data.models;

/**
 * Names five contact channels: email, SMS, push notification, MMS and phone call.
 */
public enum CommunicationPermission {
    EMAIL,
    SMS,
    PUSH_NOTIFICATION,
    MMS,
    PHONE_CALL
}
