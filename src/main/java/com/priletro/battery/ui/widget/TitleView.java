/*
 * Shows a title bar with a back image, a centre title, left and right texts and a bottom line,
 * configured from XML attributes. The attribute constructor reads every setting into fields before
 * calling init, which inflates the layout and applies them. The plain constructor skips the
 * attributes, so the back image and the line are hidden and the background color is 0, which is
 * transparent. Tapping the back image or the left text finishes the hosting activity, until a
 * caller replaces the left text's listener.
 */
package com.priletro.battery.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.liontron.battery.R;

public class TitleView extends RelativeLayout implements View.OnClickListener
{
    public Context     context;
    public ImageView   backImage;
    public TextView    titleText;
    public TextView    leftText;
    public TextView    rightText;
    public View        bottomLine;

    public int bgColor;
    public String titleValue;
    public String leftValue;
    public String rightValue;
    public boolean showBack;
    public boolean showBottomLine;
    public Drawable backDrawable;
    public Drawable bgDrawable;

    public TitleView(Context context) {
        super(context);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML defaults show the back icon and the line, with the color_text_write background.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        backDrawable        = array.getDrawable(R.styleable.TitleView_tvBack);
        titleValue          = array.getString(R.styleable.TitleView_tvTitle);
        leftValue           = array.getString(R.styleable.TitleView_tvTitleLeft);
        rightValue          = array.getString(R.styleable.TitleView_tvTitleRight);
        bgColor             = array.getColor(R.styleable.TitleView_tvBgColor, ContextCompat.getColor(context, R.color.color_text_write));
        bgDrawable          = array.getDrawable(R.styleable.TitleView_tvBgDrawable);
        showBack            = array.getBoolean(R.styleable.TitleView_tvShowBack, true);
        showBottomLine      = array.getBoolean(R.styleable.TitleView_tvShowLine, true);
        // Recycled only after every attribute has been read, because the array must not be used
        // afterwards.
        array.recycle();
        init(context);
    }

    public final void init(Context context)
    {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        // A background drawable takes precedence over the background color when both are set.
        if (bgDrawable != null)
            setBackground(bgDrawable);
        else
            setBackgroundColor(bgColor);
        backImage       = findViewById(R.id.id_view_title_back_img);
        titleText       = findViewById(R.id.id_view_title_text);
        leftText        = findViewById(R.id.id_view_title_left_text);
        rightText       = findViewById(R.id.id_view_title_right_text);
        bottomLine      = findViewById(R.id.id_view_title_bottom_line);
        if (showBack)
        {
            backImage.setVisibility(View.VISIBLE);
            // Without a tvBack drawable, the image keeps whatever the layout gives it.
            if (backDrawable != null)
                backImage.setImageDrawable(backDrawable);
        }
        else
        {
            backImage.setVisibility(View.GONE);
        }
        if (showBottomLine)
            bottomLine.setVisibility(View.VISIBLE);
        else
            bottomLine.setVisibility(View.GONE);

        // A null or empty value becomes an empty string.
        titleText.setText(TextUtils.isEmpty(titleValue) ? "" : titleValue);
        leftText.setText(TextUtils.isEmpty(leftValue) ? "" : leftValue);
        rightText.setText(TextUtils.isEmpty(rightValue) ? "" : rightValue);
        backImage.setOnClickListener(this);
        leftText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.id_view_title_back_img:
            case R.id.id_view_title_left_text:
                ((Activity)context).finish();;
                break;

        }
    }

    public void setTitle(String title)
    {
        // A null or empty title leaves the current text unchanged.
        if (!TextUtils.isEmpty(title))
            titleText.setText(title);
    }


    /*
    * 设置右侧按钮文字
    * */
    public void setTitleRight(String title, OnClickListener listener)
    {
        // When the title is empty, neither the text nor the listener is set.
        if (!TextUtils.isEmpty(title)) {
            rightText.setText(title);
            rightText.setOnClickListener(listener);
        }
    }

    /*
    * 设置左侧按钮文字
    * */
    public void setTitleleft(String title, OnClickListener listener)
    {
        if (!TextUtils.isEmpty(title)) {
            leftText.setText(title);
            // This replaces the default listener, so the left text no longer finishes the
            // activity, while the back image still does.
            leftText.setOnClickListener(listener);
        }
    }
}
