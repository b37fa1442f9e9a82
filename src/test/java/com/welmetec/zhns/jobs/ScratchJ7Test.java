package com.welmetec.zhns.jobs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ScratchJ7Test {
    @Test
    public void roundtrip() throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 32; y++) b.setPixel(x, y, ((x / 8 + y / 8) % 2 == 0) ? Color.BLACK : Color.WHITE);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
        byte[] png = o.toByteArray();
        System.out.println("PNG " + png.length + " " + new String(png, 0, Math.min(80, png.length), "ISO-8859-1"));
        Bitmap d = BitmapFactory.decodeByteArray(png, 0, png.length);
        System.out.println("decoded " + d.getWidth() + "x" + d.getHeight() + " px(0,0)=" + Integer.toHexString(d.getPixel(0, 0)) + " px(9,0)=" + Integer.toHexString(d.getPixel(9, 0)));
        ByteArrayOutputStream j = new ByteArrayOutputStream();
        d.compress(Bitmap.CompressFormat.JPEG, 90, j);
        byte[] jpg = j.toByteArray();
        System.out.println("JPG " + jpg.length + " " + new String(jpg, 0, Math.min(80, jpg.length), "ISO-8859-1"));
        java.awt.image.BufferedImage bi = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(jpg));
        System.out.println("imageio " + bi + (bi == null ? "" : " " + Integer.toHexString(bi.getRGB(0, 0)) + " " + Integer.toHexString(bi.getRGB(9, 0))));
    }
}
