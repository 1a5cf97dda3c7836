/*
 * Builds the store's entity model by hand and passes it, together with both entities' EntityInfo,
 * to a BoxStoreBuilder. getModel serialises two entities: BatteryDetailBean, whose 19 properties
 * come from DETAIL_PROPERTIES in array order, and ProtectInfoBean, which has four fixed
 * properties. builder is the entry point that pairs these model bytes with the entity classes.
 */
package app.battery.main.data;

import com.priletro.battery.bean.BatteryDetailBean_;
import com.priletro.battery.bean.ProtectInfoBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The store's model, built the way ObjectBox's generated MyObjectBox builds it: entity and
 * property ids match BatteryDetailBean_ and ProtectInfoBean_.
 */
public class ObjectBoxHelper {
    /**
     * The order is part of the model: entry i gets property id i + 1, so "data" is 1, "id" is 4
     * and "temperature" is 19. Reordering or inserting entries changes ids under stored data; a
     * new name belongs at the end, with lastPropertyId raised to match.
     */
    public static final String[] DETAIL_PROPERTIES = {"data", "instDate", "mac", "id", "totalVoltage", "current",
            "residualCapacity", "standarCapacity", "cycles", "dateOfProduction", "equilibrium", "equilibriumHigh",
            "ProtectionOfState", "SoftwareVersion", "residualCapacityPercentage", "controlState", "batteryNumber",
            "numberNTC", "temperature"};

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(BatteryDetailBean_.__INSTANCE);
        builder.entity(ProtectInfoBean_.__INSTANCE);
        return builder;
    }

    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This must name the highest entity id and its uid, here ProtectInfoBean's. No indexes or
        // relations exist, so those are zero.
        modelBuilder.lastEntityId(2, 7402210963442395002L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BatteryDetailBean");
        entityBuilder.id(1, 5130426335817412000L).lastPropertyId(19, 5130426335817412019L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        for (int i = 0; i < DETAIL_PROPERTIES.length; i++) {
            boolean isId = "id".equals(DETAIL_PROPERTIES[i]);
            // Only "id" is a Long and is flagged as the key; every other property is a String.
            // Each uid is the base plus i, e.g. index 18 gives 5130426335817412019, the value
            // lastPropertyId declares.
            ModelBuilder.PropertyBuilder property = entityBuilder.property(DETAIL_PROPERTIES[i], isId ? PropertyType.Long : PropertyType.String)
                    .id(i + 1, 5130426335817412001L + i);
            if (isId) {
                property.flags(PropertyFlags.ID);
            }
        }
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("ProtectInfoBean");
        entityBuilder.id(2, 7402210963442395002L).lastPropertyId(4, 7402210963442395104L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 7402210963442395101L).flags(PropertyFlags.ID);
        entityBuilder.property("name", PropertyType.String).id(2, 7402210963442395102L);
        entityBuilder.property("date", PropertyType.String).id(3, 7402210963442395103L);
        // Marked NOT_NULL because the field is a primitive long; the two string properties may be
        // null.
        entityBuilder.property("timeMillis", PropertyType.Long).id(4, 7402210963442395104L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
