package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Unit, money and text conversions.
 */
public class ConvertUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Money is kept in fen (1/100 yuan). 1234 -> "12.34".
     */
    public static String fen2yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    public static long yuan2fen(float yuan) {
        return BigDecimal.valueOf(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * Counts shown on screen: below 10 000 as they are, above in 万 with one decimal (12345 -> "1.2万").
     */
    public static String numberConvert(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * "12.50" -> "12.5", "12.00" -> "12"; text that is no number comes back unchanged.
     */
    public static String getPrettyNumber(String number) {
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * The text of an HTTP error response's body.
     */
    public static String getResponseBodyString(Response<?> response) throws IOException {
        ResponseBody body = response.errorBody();
        return body == null ? "" : body.string();
    }

    /**
     * The message of a server error body: its "message", else the first text under "errors",
     * else the body itself.
     */
    public static String praseErrorMessage(String responseBody) {
        try {
            JsonElement element = JsonParser.parseString(responseBody);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("errors") && object.get("errors").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : object.getAsJsonObject("errors").entrySet()) {
                        JsonElement value = entry.getValue();
                        if (value.isJsonArray() && value.getAsJsonArray().size() > 0) {
                            return value.getAsJsonArray().get(0).getAsString();
                        } else if (value.isJsonPrimitive()) {
                            return value.getAsString();
                        }
                    }
                }
                if (object.has("message") && object.get("message").isJsonPrimitive()) {
                    return object.get("message").getAsString();
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: the body is the message
        }
        return responseBody;
    }

    /**
     * Draws a drawable on white (for share pictures); falls back to the given resource when the
     * drawable is null.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultRes) {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, defaultRes);
        }
        if (drawable == null) {
            return null;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes base64 text (a data url or plain) to bytes; null when it is not base64.
     */
    public static byte[] file2Bytes(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        String data = base64.startsWith("data:") && comma > 0 ? base64.substring(comma + 1) : base64;
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Quotes text so it can be passed as one argument of a JavaScript function call.
     */
    public static String escapeJavaScriptFunctionParameter(String param) {
        return new Gson().toJson(param == null ? "" : param);
    }

    /**
     * Marks the {@code links} in the text the view shows.
     */
    public static void stringLinkConvert(TextView textView, List<Link> links) {
        LinkBuilder.on(textView).addLinks(links).build();
    }

    /**
     * A deep copy through JSON.
     */
    @SuppressWarnings("unchecked")
    public static <T> T clone(T object) {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        return (T) gson.fromJson(gson.toJson(object), object.getClass());
    }
}
