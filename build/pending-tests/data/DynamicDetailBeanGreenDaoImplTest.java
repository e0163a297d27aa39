package com.evratix.thinksnsplus.data.source.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The dynamics a user still has on the way (the goods buy-condition check rests on it), over the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailBeanGreenDaoImplTest {

    private DynamicDetailBeanGreenDaoImpl dao;

    @Before
    public void setUp() {
        dao = new DynamicDetailBeanGreenDaoImpl(RuntimeEnvironment.getApplication());
    }

    private void store(long id, long userId, int state) {
        DynamicDetailBean dynamic = new DynamicDetailBean();
        dynamic.setId(id);
        dynamic.setFeed_mark(id);
        dynamic.setUser_id(userId);
        dynamic.setState(state);
        dao.insertOrReplace(dynamic);
    }

    private static List<Long> ids(List<DynamicDetailBean> dynamics) {
        List<Long> ids = new ArrayList<>();
        for (DynamicDetailBean dynamic : dynamics) {
            ids.add(dynamic.getId());
        }
        return ids;
    }

    @Test
    public void sendingAndFailedDynamicsOfOneUserNewestFirst() {
        store(1, 7, DynamicDetailBeanGreenDaoImpl.SEND_STATE_SENDING);
        store(2, 7, 0);
        store(3, 7, DynamicDetailBeanGreenDaoImpl.SEND_STATE_FAILED);
        store(4, 8, DynamicDetailBeanGreenDaoImpl.SEND_STATE_SENDING);
        store(5, 7, DynamicDetailBeanGreenDaoImpl.SEND_STATE_SENDING);

        assertEquals(java.util.Arrays.asList(5L, 3L, 1L), ids(dao.getMySendingUnSuccessDynamic(7L, 0L)));
        // a max id keeps only older ones, as a next page would
        assertEquals(java.util.Arrays.asList(3L, 1L), ids(dao.getMySendingUnSuccessDynamic(7L, 5L)));
        assertTrue(dao.getMySendingUnSuccessDynamic(9L, 0L).isEmpty());

        // a dynamic that was sent leaves the list
        store(5, 7, 0);
        assertEquals(java.util.Arrays.asList(3L, 1L), ids(dao.getMySendingUnSuccessDynamic(7L, 0L)));
    }
}
