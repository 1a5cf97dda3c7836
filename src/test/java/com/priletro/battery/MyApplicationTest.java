package com.priletro.battery;

import static org.junit.Assert.assertEquals;

import com.priletro.battery.bean.BatteryDetailBean;
import com.priletro.battery.bean.BatteryDetailBean_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The store MyApplication opens keeps battery details. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void storeKeepsDetails() {
        Box<BatteryDetailBean> box = MyApplication.getInstance().getBoxStore().boxFor(BatteryDetailBean.class);
        BatteryDetailBean bean = BatteryDetailBean.getBatteryDetailBean("DD030019052800FA17702710000C2C41000500000000103C0304010BA5FC8077");
        bean.setMac("C4:7F:0E:10:00:01");
        box.put(bean);

        List<BatteryDetailBean> found = box.query().equal(BatteryDetailBean_.mac, "C4:7F:0E:10:00:01",
                QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        assertEquals(1, found.size());
        assertEquals("13.20", found.get(0).getTotalVoltage());
        assertEquals(bean.getId(), found.get(0).getId());
    }
}
