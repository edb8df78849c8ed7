/*
 * The lazily created single instance holds the latest code. The screen that draws the picture and
 * the code that checks the typed answer must therefore both go through getInstance(), and the
 * check only makes sense after a draw. Every new draw replaces the code and invalidates the answer
 * to the earlier picture.
 */
package cn.zalvevia.tupu.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The login captcha: each getCaptchaBitmap() draws a new four-digit code, which getCaptchaCode()
 * then returns.
 */
public class CaptchaManager {

    private static CaptchaManager instance;

    private String code = "";

    public static synchronized CaptchaManager getInstance() {
        if (instance == null) {
            instance = new CaptchaManager();
        }
        return instance;
    }

    public Bitmap getCaptchaBitmap() {
        code = CommonUtils.generateRandomCode(4);
        Bitmap bitmap = Bitmap.createBitmap(120, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x22, 0x22, 0x22));
        paint.setTextSize(32);
        paint.setFakeBoldText(true);
        for (int i = 0; i < code.length(); i++) {
            // Digits start at x = 14 and step by 26 (14, 40, 66, 92) within the 120-pixel width,
            // with baselines alternating between 36 and 40.
            canvas.drawText(String.valueOf(code.charAt(i)), 14 + i * 26, 36 + (i % 2) * 4, paint);
        }
        return bitmap;
    }

    public String getCaptchaCode() {
        return code;
    }
}
