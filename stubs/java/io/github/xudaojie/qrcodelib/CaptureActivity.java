// Stand-in for the qrcodelib QR scanner (no camera here): the user types the code, which is returned under "result".
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        final EditText code = new EditText(this);
        code.setSingleLine(true);
        code.setHint("QR code");
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        root.addView(code);
        root.addView(done);
        setContentView(root);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = code.getText().toString().trim();
                // This stub takes typed text instead of a scan. A blank entry shows an error on
                // the field and keeps the screen open. The library's scanner returns only after it
                // decodes a code from the camera.
                if (TextUtils.isEmpty(text)) {
                    code.setError(code.getHint());
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("result", text));
                finish();
            }
        });
    }
}
