package com.valbevio.valentinesms2017;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ButtonViewAvenirNextLtProRegular extends AppCompatButton {

    public ButtonViewAvenirNextLtProRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.Regular));
        setTypeface(tf);
    }

    public ButtonViewAvenirNextLtProRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.Regular));
        setTypeface(tf);
    }

    public ButtonViewAvenirNextLtProRegular(Context context) {
        super(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.Regular));
        setTypeface(tf);
    }

}
