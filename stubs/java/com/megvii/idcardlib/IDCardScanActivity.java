// Stand-in for the Face++ ID-card scanner (no camera here): the user picks a photo of the card side, which is returned as the scan.
package com.megvii.idcardlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IDCardScanActivity extends Activity {
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            } catch (ActivityNotFoundException e) {
                finish();
            }
        }
    }

    /**
     * Returns the picked card as "idcardImg" (JPEG), the requested "side" (0 portrait, 1 emblem)
     * and, for the portrait side, the photo area of the card as "portraitImg" (JPEG).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap card = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                card = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                card = null;
            }
        }
        if (card == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int side = getIntent().getIntExtra("side", 0);
        Intent result = new Intent();
        result.putExtra("side", side);
        result.putExtra("idcardImg", jpeg(card));
        if (side == 0) {
            // the holder's photo sits on the right of the portrait side
            int w = card.getWidth();
            int h = card.getHeight();
            Bitmap portrait = Bitmap.createBitmap(card, w * 62 / 100, h * 10 / 100,
                    Math.max(1, w * 32 / 100), Math.max(1, h * 70 / 100));
            result.putExtra("portraitImg", jpeg(portrait));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
