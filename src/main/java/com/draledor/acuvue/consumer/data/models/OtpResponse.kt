package com.draledor.acuvue.consumer.data.models

/** Reply to a confirmed one-time code; callers only need that it arrived. */
class OtpResponse
