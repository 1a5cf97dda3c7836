/*
 * Writes ProtectInfoBean objects into the ObjectBox store: the factory creates one cursor per
 * transaction, and put packs the fields into a single native collect call.
 */
package com.priletro.battery.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "ProtectInfoBean", in the form of BatteryDetailBeanCursor.
 */
public final class ProtectInfoBeanCursor extends Cursor<ProtectInfoBean> {
    static final class Factory implements io.objectbox.internal.CursorFactory<ProtectInfoBean> {
        @Override
        public Cursor<ProtectInfoBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProtectInfoBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Property ids come from ProtectInfoBean_, so they follow the model: name 2, date 3,
     * timeMillis 4 in ObjectBoxHelper.
     */
    public final static int __ID_name = ProtectInfoBean_.name.id;
    public final static int __ID_date = ProtectInfoBean_.date.id;
    public final static int __ID_timeMillis = ProtectInfoBean_.timeMillis.id;

    public ProtectInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProtectInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ProtectInfoBean entity) {
        return ProtectInfoBean_.__ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ProtectInfoBean entity) {
        String name = entity.getName();
        // A null string is passed with id 0, which leaves its slot unused, so that property is not
        // written.
        int __id2 = name != null ? __ID_name : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        // collect313311 has slots for three strings, a byte array, three longs, three ints, a
        // float and a double; only name, date and timeMillis are filled, and the other slots carry
        // id 0. An entity id of 0 makes the store assign a new id, which is returned and set on
        // the entity.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, name, __id3, date, 0, null, 0, null,
                __ID_timeMillis, entity.getTimeMillis(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }
}
