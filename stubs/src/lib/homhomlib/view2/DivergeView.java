/*
 * Stand-in for DivergeView (lib.homhomlib.view2), which no registry here serves: a view,
 * inflatable from layouts, that floats the pictures it is given upward. Each startDiverges(tag)
 * adds one item; the provider gives the bitmap for the tag when the item is drawn. An item rises
 * from the bottom centre to the end point (top centre when none is set), swaying sideways and
 * fading out.
 */
package lib.homhomlib.view2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DivergeView extends View {
    private static final long DURATION = 3000;

    private final List<Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private DivergeViewProvider provider;
    private PointF endPoint;

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivergeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
        invalidate();
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Adds one floating item; the provider is asked for the bitmap of this tag.
     */
    public void startDiverges(Object tag) {
        // Alternate the sway direction so that successive items spread out.
        float sway = (items.size() % 2 == 0 ? 1 : -1) * 0.25f;
        items.add(new Item(tag, SystemClock.uptimeMillis(), sway));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float startX = getWidth() / 2f;
        float startY = getHeight();
        float endX = endPoint != null ? endPoint.x : startX;
        float endY = endPoint != null ? endPoint.y : 0;
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            float t = (now - item.startTime) / (float) DURATION;
            if (t >= 1f) {
                iterator.remove();
                continue;
            }
            Bitmap bitmap = provider == null ? null : provider.getBitmap(item.tag);
            if (bitmap == null) {
                continue;
            }
            float x = startX + (endX - startX) * t
                    + (float) Math.sin(t * Math.PI * 2) * item.sway * getWidth();
            float y = startY + (endY - startY) * t;
            paint.setAlpha((int) (255 * (1f - t)));
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), paint);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    public interface DivergeViewProvider {
        /**
         * The picture for the tag given to startDiverges.
         */
        Bitmap getBitmap(Object tag);
    }

    private static class Item {
        final Object tag;
        final long startTime;
        final float sway;

        Item(Object tag, long startTime, float sway) {
            this.tag = tag;
            this.startTime = startTime;
            this.sway = sway;
        }
    }
}
