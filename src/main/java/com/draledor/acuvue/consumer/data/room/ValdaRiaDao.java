package com.draledor.acuvue.consumer.data.room;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ValdaRiaDao {

    LiveData observeByUserId(String userId);
    LiveData observeLatestByUserId(String userId);
    kotlinx.coroutines.flow.Flow getFlowByUserId(String userId);
    /**
     * getProfiles is a suspending read: its result arrives through the Continuation, not the
     * return value.
     */
    Object getProfiles(String userId, Continuation continuation);

    void insertAll(List profiles);

}
