package com.evratix.thinksnsplus.data.beans;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityBean;
import com.evratix.thinksnsplus.data.beans.shop.LotterySimpleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Bean rules the shop and lottery pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    private static LotterySimpleBean lotteryInThePast(int state) {
        String past = "2020-01-01T00:00:00Z";
        return new LotterySimpleBean(7L, 9L, past, past, past, past, past, past, state, 100L, false, false);
    }

    @Test
    public void lotteryLocalStateStartsAtStateAndAdvancesOnePhasePerRefresh() {
        LotterySimpleBean lottery = lotteryInThePast(LotteryActivityBean.STATE_SIGNING_UP);
        assertEquals(LotteryActivityBean.STATE_SIGNING_UP, lottery.getLocalState());

        lottery.refreshLocalState();
        assertEquals(LotteryActivityBean.STATE_WAIT_LOTTERY, lottery.getLocalState());
        lottery.refreshLocalState();
        lottery.refreshLocalState();
        assertEquals(LotteryActivityBean.STATE_WAIT_BUY, lottery.getLocalState());
        // the loaded state is left as it was
        assertEquals(LotteryActivityBean.STATE_SIGNING_UP, lottery.getState());
    }

    @Test
    public void goodsWithNestedDataSurvivesAParcel() {
        GoodsBean goods = new GoodsBean(42L);
        goods.setType("member");
        ImageBean image = new ImageBean();
        image.setUrl("https://img.test/1.png");
        image.getDimension().setWidth(300);
        GoodsBean.MediaBean media = new GoodsBean.MediaBean();
        media.setImage(image);
        goods.setPhotos(Collections.singletonList(media));
        GoodsBean.BuyConditionsBean conditions = new GoodsBean.BuyConditionsBean();
        conditions.setCheckin(3);
        goods.setBuy_conditions(conditions);
        UserInfoBean seller = new UserInfoBean();
        seller.setUser_id(5L);
        UserInfoBean.VipBean vip = new UserInfoBean.VipBean();
        vip.setLevel("middle");
        seller.setVip(vip);
        goods.setUser(seller);
        goods.setLotteryActivityBean(lotteryInThePast(LotteryActivityBean.STATE_END));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(goods, 0);
        parcel.setDataPosition(0);
        GoodsBean copy = parcel.readParcelable(GoodsBean.class.getClassLoader());
        parcel.recycle();

        assertEquals(42L, copy.getId());
        assertEquals("member", copy.getType());
        assertEquals("https://img.test/1.png", copy.getPhotos().get(0).getImage().getUrl());
        assertEquals(300, copy.getPhotos().get(0).getImage().getDimension().getWidth());
        assertEquals(Integer.valueOf(3), copy.getBuy_conditions().getCheckin());
        assertEquals("middle", copy.getUser().getVip().getLevel());
        assertEquals(LotteryActivityBean.STATE_END, copy.getLotteryActivityBean().getState());
    }
}
