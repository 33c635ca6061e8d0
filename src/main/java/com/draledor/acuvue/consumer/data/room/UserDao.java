package com.draledor.acuvue.consumer.data.room;

import androidx.lifecycle.LiveData;

import com.draledor.acuvue.consumer.data.models.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserDao {

    LiveData<User> observeUser(String id);


    kotlinx.coroutines.flow.Flow observeUserFlow(String id);

    Object getUserById(String id, Continuation<? super User> continuation);
    void insertUser(User user);

    Object saveUser(User user, Continuation<? super Unit> continuation);



    void deleteAll();

    Object replaceUser(User user, Continuation<? super Unit> continuation);
    // Default body of replaceUser: clears the table, then inserts the given user.
    abstract class DefaultImpls {
        public static Object replaceUser(UserDao dao, User user, Continuation continuation) {
                // Delete must come first; reversed, the new row would be wiped. Afterwards the
                // table holds only this user. Both calls run directly, and the continuation is
                // never used.
                dao.deleteAll();
                dao.insertUser(user);
                return Unit.INSTANCE;
        }
    }
}
