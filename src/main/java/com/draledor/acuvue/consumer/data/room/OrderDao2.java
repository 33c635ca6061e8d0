/*
 * DAO for Point records, reached through ApplicationDatabase.pointDao(). It offers only a single
 * insert.
 */
package com.draledor.acuvue.consumer.data.room;

import com.draledor.acuvue.consumer.data.models.Point;

public interface OrderDao2 {
    void insert(Point point);

}
