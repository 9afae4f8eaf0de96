/*
 * EditText whose editability can be switched by removing and later restoring the key listener and
 * input type saved after inflation. On API 21 only, it also erases the bottom strip of its own
 * drawing with a CLEAR paint after the normal draw.
 */
package com.valsatix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.KeyListener;
import android.util.AttributeSet;

import com.valsatix.faculty.R;

public class InputEditText extends AppCompatEditText {
    private Paint underlinePaint;
    private int underlineHeight;
    private KeyListener keyListener;
    private int inputType;

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An exact match to API 21, not 21 and above; on other versions underlinePaint stays null
        // and onDraw adds nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            underlinePaint = new Paint();
            // CLEAR makes the covered pixels fully transparent instead of painting a color.
            underlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            underlineHeight = context.getResources().getDimensionPixelSize(
                    R.dimen.input_edit_text_underline_height);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Captured after inflation so the listener and type set from XML are the ones setEditable
        // restores.
        keyListener = getKeyListener();
        inputType = getInputType();

        if (underlinePaint != null) {
            // A software layer gives the view its own offscreen bitmap, so CLEAR erases only this
            // view's pixels.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        // Keeps the saved type current so setEditable(true) restores the latest one.
        this.inputType = type;
    }

    public final void setEditable(boolean editable) {
        // A null key listener blocks typing; the cursor is hidden along with it.
        setKeyListener(editable ? keyListener : null);
        setCursorVisible(editable);

        if (editable) {
            setText(getText());
            setInputType(inputType);
            // Puts the cursor after the last character.
            setSelection(getText().length());
        }
    }

    @SuppressLint("CanvasSize")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (underlinePaint != null) {
            int height = canvas.getHeight();
            // Covers the full width and the bottom underlineHeight pixels of the canvas.
            canvas.drawRect(0, height - underlineHeight, canvas.getWidth(),
                    height, underlinePaint);
        }
    }
}
