package com.draledor.acuvue.consumer.data.room;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Users are inserted as a list and read back one at a time by id through LiveData.
 */
public interface UserDao2 {

    LiveData observeUserById(String id);
    void insertUsers(List users);

}
