package com.evratix.thinksnsplus.modules.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Store;

/**
 * What the mall's tests put into the server stand-in: goods of a seller, with a picture.
 */
public final class MallTestSupport {

    private MallTestSupport() {
    }

    /**
     * A member goods of {@code price} fen sold by {@code seller}.
     */
    public static JsonObject goods(Store store, String title, long price, long seller) {
        JsonObject goods = new JsonObject();
        goods.addProperty("title", title);
        goods.addProperty("type", "member");
        goods.addProperty("price", price);
        goods.addProperty("user_id", seller);
        JsonObject image = new JsonObject();
        image.addProperty("url", "http://127.0.0.1/none.png");
        JsonObject photo = new JsonObject();
        photo.add("image", image);
        JsonArray photos = new JsonArray();
        photos.add(photo);
        goods.add("photos", photos);
        return store.table("commodities").insert(goods);
    }

    public static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }
}
