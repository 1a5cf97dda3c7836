/*
 * Describes the ProtectInfoBean entity to ObjectBox: its entity name and id, its four stored
 * properties, and the cursor factory and id getter the store uses to create cursors and read an
 * object's id. ObjectBox reads everything through the EntityInfo methods, each of which returns
 * one of the static constants, and queries refer to the static Property fields.
 */
package com.priletro.battery.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ProtectInfoBean", in the form of BatteryDetailBean_.
 */
public final class ProtectInfoBean_ implements EntityInfo<ProtectInfoBean> {
    public static final String __ENTITY_NAME = "ProtectInfoBean";

    public static final int __ENTITY_ID = 2;

    public static final Class<ProtectInfoBean> __ENTITY_CLASS = ProtectInfoBean.class;

    public static final CursorFactory<ProtectInfoBean> __CURSOR_FACTORY = new ProtectInfoBeanCursor.Factory();

    public static final ProtectInfoBeanIdGetter __ID_GETTER = new ProtectInfoBeanIdGetter();

    /**
     * __INSTANCE must be declared before the Property fields because static initializers run in
     * textual order and every Property is built with it; moved below them, each Property would
     * receive null.
     */
    public final static ProtectInfoBean_ __INSTANCE = new ProtectInfoBean_();

    /**
     * The arguments are the owning info, the ordinal in __ALL_PROPERTIES, the property id, the
     * type and the name, and for id also the primary-key flag and its database name. The ordinals
     * 0–3 must match the order of the array below.
     */
    public final static Property<ProtectInfoBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ProtectInfoBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<ProtectInfoBean> date = new Property<>(__INSTANCE, 2, 3, String.class, "date");

    public final static Property<ProtectInfoBean> timeMillis = new Property<>(__INSTANCE, 3, 4, long.class, "timeMillis");

    @SuppressWarnings("unchecked")
    public final static Property<ProtectInfoBean>[] __ALL_PROPERTIES = new Property[]{id, name, date, timeMillis};

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        // The database name is the entity name itself, so the stored table is named after the
        // class.
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ProtectInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ProtectInfoBean> getIdProperty() {
        return id;
    }

    @Override
    public IdGetter<ProtectInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProtectInfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<ProtectInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static final class ProtectInfoBeanIdGetter implements IdGetter<ProtectInfoBean> {
        @Override
        public long getId(ProtectInfoBean object) {
            // There is no null check here, so a null object throws NullPointerException.
            return object.getId();
        }
    }
}
