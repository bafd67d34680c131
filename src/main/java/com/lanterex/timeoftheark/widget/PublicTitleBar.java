/*
 * Builds a reusable title bar from custom XML attributes: a title, a left and a right image
 * button, and left and right text labels, over a colored background. The two-argument constructor
 * first reads the attributes into fields. It then inflates the bar's layout, looks up its child
 * views, applies those fields to them and adds the inflated tree as this layout's first child.
 * Clicks on the right text, the right image and the left image go to one OntvClickListener set
 * through setClickListener. Callers reach the inner views through getRl, returnLeft and
 * returnRight, or change text through setTitle and setRightTv.
 */
package com.lanterex.timeoftheark.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lanterex.timeoftheark.R;

/**
 * 自定义公共头部标题栏，根据情况而定可以自己添加属性
 */
public class PublicTitleBar extends RelativeLayout {
    /**
     * initlayoutView assigns these fields with findViewById from the inflated layout, so they hold
     * views only after that method has run.
     */
    @BindView(R.id.titlebar_right_iv)
    ImageView titlebarRightIv;
    @BindView(R.id.titlebar_left_iv)
    ImageView titlebarLeftIv;
    @BindView(R.id.titlebar_left_tv)
    TextView titlebarLeftTv;
    @BindView(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @BindView(R.id.titlebar_title_tv)
    TextView titlebarTitleTv;
    @BindView(R.id.titlebar_rl)
    RelativeLayout titlebarRl;
    @BindView(R.id.titlebar_title_ll)
    LinearLayout titlebarTitleLl;
    private Unbinder unbinder;
    public static Activity activity;
    private boolean rightBtnIsShow;
    private boolean leftBtnIsShow;
    private int leftBtnSrc;
    private int rightBtnSrc;
    private int titlebarBackground;

    private int titleTvColor;
    private boolean titleTvColorIsSet;
    private String titleTvText;
    private boolean titleTvIsShow;
    private float titleTvSize;
    private boolean titleIsBold;
    /**
     * One listener serves all three clickable parts; while it is null, clicks are ignored, and
     * each call to setClickListener replaces the previous one.
     */
    private OntvClickListener onClickListener;

    private int leftTvColor;
    private String leftTvText;
    private boolean leftTvIsShow;
    private float leftTvSize;

    private int rightTvColor;
    private String rightTvText;
    private boolean rightTvIsShow;
    private float rightTvSize;

    private boolean viewIsShow;

    public void setClickListener(OntvClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PublicTitleBar(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads attributes and inflates the layout. Android's XML inflater calls
     * this two-argument form, so a bar declared in layout XML is fully built; the other
     * constructors leave every child view null.
     */
    public PublicTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PublicTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PublicTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Uses the view found in initlayoutView, so it works only on a bar built through the
     * two-argument constructor; it replaces any titleText given in XML.
     */
    public void setTitle(String str) {
        titlebarTitleTv.setText(str);
    }

    /**
     * Same precondition as setTitle; replaces any rightTvText given in XML.
     */
    public void setRightTv(String str) {
        titlebarRightTv.setText(str);
    }

    /**
     * Attributes must be read first, because initlayoutView chooses every image, text, color and
     * visibility from the fields that initStyles fills.
     */
    private void initView(Context context, AttributeSet attrs) {
        initStyles(context, attrs);
        initlayoutView(context);
    }

    /*
     *将控件引出
     * */
    public RelativeLayout getRl() {
        return titlebarRl;
    }

    /**
     * Setting a new OnClickListener on the returned view replaces the one that forwards to
     * OntvClickListener, since a view keeps only one click listener.
     */
    public ImageView returnLeft() {
        return titlebarLeftIv;
    }


    public TextView returnRight() {
        return titlebarRightTv;
    }


    private void initlayoutView(Context context) {
        //找到相应的xml
        View view = View.inflate(context, R.layout.public_titlebar, null);
        titlebarTitleTv = view.findViewById(R.id.titlebar_title_tv);
        titlebarLeftIv = view.findViewById(R.id.titlebar_left_iv);
        titlebarRightIv = view.findViewById(R.id.titlebar_right_iv);
        titlebarLeftTv = view.findViewById(R.id.titlebar_left_tv);
        titlebarRightTv = view.findViewById(R.id.titlebar_right_tv);
        titlebarRl = view.findViewById(R.id.titlebar_rl);
        titlebarTitleLl = view.findViewById(R.id.titlebar_title_ll);
        // Each handler reads onClickListener at click time, so setClickListener can be called
        // before or after inflation.
        titlebarRightTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.listener(titlebarRightTv);
                }
            }
        });
        titlebarRightIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.listener(titlebarRightTv);
                }
            }
        });
        titlebarLeftIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.listener(titlebarLeftIv);
                }
            }
        });

        // -1 means leftBtnSrc was absent, and the left image then falls back to
        // R.drawable.public_black_return; the right image has no fallback and keeps what the
        // layout gives it.
        if (leftBtnSrc != -1) {
            titlebarLeftIv.setImageResource(leftBtnSrc);
        } else {
            titlebarLeftIv.setImageResource(R.drawable.public_black_return);
        }
        // Visibility flags only ever switch a view to VISIBLE; when a flag is false, the view
        // keeps the visibility set in the layout XML.
        if (leftBtnIsShow) {
            titlebarLeftIv.setVisibility(VISIBLE);
        }
        if (rightBtnSrc != -1) {
            titlebarRightIv.setImageResource(rightBtnSrc);
        }
        if (rightBtnIsShow) {
            titlebarRightIv.setVisibility(VISIBLE);
        }

        // Fake bold thickens strokes through the paint, so it works with any typeface and still
        // holds after later setText calls.
        if (titleIsBold) {
            titlebarTitleTv.getPaint().setFakeBoldText(true);
        }
        if (titleTvText != null) {
            titlebarTitleTv.setText(titleTvText);
        }
        // Without a size attribute the value is -1, and the layout's own text size is kept. A
        // given size is applied as sp, so titleSize="17px" shows at the layout's 17sp.
        if (titleTvSize != -1) {
            titlebarTitleTv.setTextSize(titleTvSize);
        }
        if (titleTvIsShow) {
            titlebarTitleTv.setVisibility(VISIBLE);
        }
        // The title color is applied only when the attribute was set in XML.
        if (titleTvColorIsSet) {
            titlebarTitleTv.setTextColor(titleTvColor);
        }

        // An absent barBackground (-1) falls back to R.color.white.
        if (titlebarBackground != -1) {
            titlebarRl.setBackgroundColor(titlebarBackground);
        } else {
            titlebarRl.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // -1 means no leftTvColor attribute, so the layout's text color stays.
        if (leftTvColor != -1) {
            titlebarLeftTv.setTextColor(leftTvColor);
        }

        if (leftTvIsShow) {
            titlebarLeftTv.setVisibility(VISIBLE);
        }
        if (leftTvText != null) {
            titlebarLeftTv.setText(leftTvText);
        }
        // Unlike the title size, there is no -1 check here, so this call always runs with whatever
        // initStyles read.
        titlebarLeftTv.setTextSize(leftTvSize);

        if (rightTvColor != -1) {
            titlebarRightTv.setTextColor(rightTvColor);
        }

        if (rightTvIsShow) {
            titlebarRightTv.setVisibility(VISIBLE);
        }
        if (rightTvText != null) {
            titlebarRightTv.setText(rightTvText);
        }
        titlebarRightTv.setTextSize(rightTvSize);

        // titleViewIsShow controls the whole title container, separately from titleIsShow on the
        // title text itself.
        if (viewIsShow) {
            titlebarTitleLl.setVisibility(VISIBLE);
        }

        // Index 0 puts the inflated bar before any children declared inside this view in XML, so a
        // RelativeLayout draws those on top of it.
        addView(view, 0);

    }

    /**
     * Attributes are read by index into R.styleable.PublicTitlebar.
     */
    private void initStyles(Context context, AttributeSet attrs) {
        // When an attribute is absent, its getter returns the given default: false for flags, -1
        // for resources, colors and the title size, null for strings, and 1 for the side text
        // sizes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicTitlebar);
        //第一个参数是属性下标，第二个参数为默认值
        leftBtnIsShow = typedArray.getBoolean(R.styleable.PublicTitlebar_leftBtnIsShow, false);
        leftBtnSrc = typedArray.getResourceId(R.styleable.PublicTitlebar_leftBtnSrc, -1);
        rightBtnIsShow = typedArray.getBoolean(R.styleable.PublicTitlebar_rightBtnIsShow, false);
        rightBtnSrc = typedArray.getResourceId(R.styleable.PublicTitlebar_rightBtnSrc, -1);
        titleTvColor = typedArray.getColor(R.styleable.PublicTitlebar_titleColor, -1);
        // getColor returns the default -1 both for a missing attribute and for an explicit opaque
        // white, which is -1 as an ARGB int; hasValue is what tells the two apart for the title.
        titleTvColorIsSet = typedArray.hasValue(R.styleable.PublicTitlebar_titleColor);
        titleTvText = typedArray.getString(R.styleable.PublicTitlebar_titleText);
        titleTvIsShow = typedArray.getBoolean(R.styleable.PublicTitlebar_titleIsShow, false);
        // getDimension converts dp, sp or other units to pixels using the display metrics, so the
        // stored value is in pixels.
        titleTvSize = typedArray.getDimension(R.styleable.PublicTitlebar_titleSize, -1);
        titleIsBold = typedArray.getBoolean(R.styleable.PublicTitlebar_titleIsBold, false);

        leftTvColor = typedArray.getColor(R.styleable.PublicTitlebar_leftTvColor, -1);
        leftTvText = typedArray.getString(R.styleable.PublicTitlebar_leftTvText);
        leftTvIsShow = typedArray.getBoolean(R.styleable.PublicTitlebar_leftTvIsShow, false);
        leftTvSize = typedArray.getDimension(R.styleable.PublicTitlebar_leftTvSize, 1);

        rightTvColor = typedArray.getColor(R.styleable.PublicTitlebar_rightTvColor, -1);
        rightTvText = typedArray.getString(R.styleable.PublicTitlebar_rightTvText);
        rightTvIsShow = typedArray.getBoolean(R.styleable.PublicTitlebar_rightTvIsShow, false);
        rightTvSize = typedArray.getDimension(R.styleable.PublicTitlebar_rightTvSize, 1);
        titlebarBackground = typedArray.getColor(R.styleable.PublicTitlebar_barBackground, -1);

        viewIsShow = typedArray.getBoolean(R.styleable.PublicTitlebar_titleViewIsShow, false);
//获得后释放
        typedArray.recycle();
    }

    /**
     * Receives the view that was clicked: the left image reports titlebarLeftIv and the right text
     * reports titlebarRightTv.
     */
    public interface OntvClickListener {
        void listener(View view);

    }
}
