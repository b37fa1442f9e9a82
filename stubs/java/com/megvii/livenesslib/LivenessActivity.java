// Stand-in for the Face++ liveness check (no camera here): the user picks a photo of the face, which is returned as the check's images.
package com.megvii.livenesslib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LivenessActivity extends Activity {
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
     * Returns "result", a JSON {"result": text, "resultcode": id} where id is the host app's string
     * resource verify_success (with "face_data") or liveness_detection_failed (the pick is no
     * image). face_data holds "image_best" (the middle square of the face photo, JPEG) and
     * "image_env" (the whole photo, JPEG); its delta is the Base64 SHA-256 of image_best.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bitmap photo;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            photo = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            photo = null;
        }
        Intent result = new Intent();
        if (photo == null) {
            result.putExtra("result", resultJson("liveness_detection_failed"));
        } else {
            int side = Math.min(photo.getWidth(), photo.getHeight());
            Bitmap best = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2,
                    (photo.getHeight() - side) / 2, side, side);
            MyDataStruct faceData = new MyDataStruct();
            faceData.images.put("image_best", jpeg(best));
            faceData.images.put("image_env", jpeg(photo));
            faceData.delta = sha256(faceData.images.get("image_best"));
            result.putExtra("face_data", faceData);
            result.putExtra("result", resultJson("verify_success"));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private String resultJson(String name) {
        int id = getResources().getIdentifier(name, "string", getPackageName());
        try {
            return new JSONObject()
                    .put("result", id == 0 ? name : getString(id))
                    .put("resultcode", id)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static String sha256(byte[] bytes) {
        try {
            return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(bytes), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
