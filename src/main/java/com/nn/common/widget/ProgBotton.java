/*
 * A FrameLayout holding a centred label and a spinner. The constructor reads android:text from the
 * layout, adds the label filling the frame and a 24 dp spinner over its centre, then applies the
 * state. setTextEnable and loading each change one flag and rerun updateState, which sets the
 * label's enabled state, background and text colour and the spinner's visibility from both flags
 * together.
 */
package com.nn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A button: a label (android:text in the layout) that can be disabled, and a spinner that replaces the label while
 * loading. Clicks reach the listener only when the button is enabled and not loading.
 */
public class ProgBotton extends FrameLayout {

    private final TextView textView;
    private final ProgressBar progressBar;
    private boolean textEnable = true;
    private boolean loading;

    public ProgBotton(Context context) {
        this(context, null);
    }

    public ProgBotton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgBotton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only android:text is read here, so other text attributes on the tag do not reach the
        // label.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        updateState();
    }

    /**
     * The listener goes on the label, which fills the frame, so the label's enabled state decides
     * whether clicks get through.
     */
    public void setOnTextClick(View.OnClickListener listener) {
        textView.setOnClickListener(listener);
    }

    public void setTextEnable(boolean enable) {
        textEnable = enable;
        updateState();
    }

    public void loading(boolean loading) {
        this.loading = loading;
        updateState();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    private void updateState() {
        // A disabled TextView takes the touch but performs no click.
        textView.setEnabled(textEnable && !loading);
        // The background follows textEnable alone: a loading button stays blue, with its text made
        // transparent so only the spinner shows.
        textView.setBackgroundColor(textEnable ? 0xFF2F7BFF : 0xFFB5B5B5);
        textView.setTextColor(loading ? Color.TRANSPARENT : Color.WHITE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }
}
