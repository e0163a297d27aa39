/*
 * Both methods read the signed-in user's feeds that are still sending or failed to send from the
 * local store, and report whether any of them belongs to the given knowledge item, matched by its
 * id, or to the given knowledge order, matched by the order id the feed's knowledge holds. The
 * list is read again on every call and scanned in order.
 */
package com.evratix.thinksnsplus.utils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;

import java.util.List;

/**
 * Checks for knowledge comments the user is still sending (or failed to send): a second comment
 * waits until the first one is through.
 */
public class KownledgeUtils {

    public static boolean checkKownledgeSendingOrSendFailedComment(KownledgeBean kownledgeBean,
                                                                   DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao) {
        // A knowledge item with a null id never matches, so the method returns false for it.
        List<DynamicDetailBean> pending = dynamicDetailBeanGreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserIdWithdefault(), 0L);
        for (DynamicDetailBean dynamic : pending) {
            // Feeds without knowledge are skipped; equals compares the Long values, where == on
            // boxed Longs would compare objects.
            if (dynamic.getKnowledge() != null && kownledgeBean.getId() != null
                    && kownledgeBean.getId().equals(dynamic.getKnowledge().getId())) {
                // The first match ends the scan.
                return true;
            }
        }
        return false;
    }

    public static boolean checkKownledgeOrderSendingOrSendFailedComment(KownledgeOrderBean kownledgeOrderBean,
                                                                        DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao) {
        List<DynamicDetailBean> pending = dynamicDetailBeanGreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserIdWithdefault(), 0L);
        for (DynamicDetailBean dynamic : pending) {
            if (dynamic.getKnowledge() != null && kownledgeOrderBean.getId() != null
                    && kownledgeOrderBean.getId().equals(dynamic.getKnowledge().getKown_order_id())) {
                return true;
            }
        }
        return false;
    }
}
