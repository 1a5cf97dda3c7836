/*
 * A stored protection event that ObjectBox reads and writes through ProtectInfoBeanCursor.
 */
package com.priletro.battery.bean;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

/**
 * ObjectBox entity: one protection event, its state text, the time it was shown and when it was
 * recorded.
 */
@Entity
public class ProtectInfoBean implements Serializable {
    /**
     * 0 until the first put, which assigns an id and writes it back through setId.
     */
    public long id;
    public String name;
    public String date;
    /**
     * Primitive, so never null; the model marks it NOT_NULL.
     */
    public long timeMillis;

    /**
     * ObjectBox builds entities with this constructor, as the model's USE_NO_ARG_CONSTRUCTOR flag
     * requires.
     */
    public ProtectInfoBean() {
    }

    public ProtectInfoBean(String name, String date, long timeMillis) {
        this.name = name;
        this.date = date;
        this.timeMillis = timeMillis;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public long getTimeMillis() {
        return timeMillis;
    }
}
