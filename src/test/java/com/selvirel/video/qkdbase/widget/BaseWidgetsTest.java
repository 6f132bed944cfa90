/*
 * Checks two base widgets built directly from the application context: the Fresco-backed avatar
 * with its corner badge, and the row layout that shows a loading state. The avatar is inspected
 * through its Fresco drawable hierarchy, because roundedness, border width and border color live
 * on the drawable rather than on the view.
 */
package com.selvirel.video.qkdbase.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.drawee.drawable.Rounded;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zs.pengpengjsb.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseWidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The rounded drawable the avatar's placeholder is drawn with, or null when it is not rounded.
     */
    private static Rounded roundedPlaceholder(AvatarLevelViewFresco view) {
        // The avatar's first child is the drawee view, and its top-level drawable wraps the
        // hierarchy's layers.
        Drawable drawable = ((SimpleDraweeView) view.getChildAt(0)).getHierarchy().getTopLevelDrawable();
        // Unwraps fades and forwarding wrappers until a Rounded is found. Any other drawable, or a
        // null layer, ends the walk and the method returns null.
        while (!(drawable instanceof Rounded) && (drawable instanceof FadeDrawable || drawable instanceof ForwardingDrawable)) {
            // layer 1 of the hierarchy holds the placeholder
            drawable = drawable instanceof FadeDrawable ? ((FadeDrawable) drawable).getDrawable(1) : drawable.getCurrent();
        }
        return drawable instanceof Rounded ? (Rounded) drawable : null;
    }

    @Test
    public void avatarSettersChangeTheShownAvatarAndBadge() {
        AvatarLevelViewFresco avatar = new AvatarLevelViewFresco(context);
        // the badge keeps its default size in the corner
        assertEquals(20, avatar.getChildAt(1).getLayoutParams().width);

        avatar.setmDefaultImage(R.drawable.ws);
        Rounded placeholder = roundedPlaceholder(avatar);
        assertTrue(placeholder.isCircle());

        // After these setters the placeholder is rebuilt square with border width 3 in red, and
        // the avatar still holds exactly its two children.
        avatar.setBorderStyleSquare();
        avatar.setBorderWidth(3);
        avatar.setmBorderColor(Color.RED);
        avatar.setmFillColor(Color.BLACK);
        placeholder = roundedPlaceholder(avatar);
        assertFalse(placeholder.isCircle());
        assertEquals(3f, placeholder.getBorderWidth(), 0f);
        assertEquals(Color.RED, placeholder.getBorderColor());
        assertEquals(2, avatar.getChildCount());
    }

    @Test
    public void loadingRowKeepsItsViewsWhenAnotherChildIsRemoved() {
        CacheWithLoadingItemLayout row = new CacheWithLoadingItemLayout(context);
        View extra = new View(context);
        row.addView(extra);
        row.removeView(extra);
        // Removing an unrelated child beforehand must not take the row's own loading views with
        // it.
        row.startLoading();
        assertEquals(View.VISIBLE, row.findViewById(R.id.a2u).getVisibility());

        // Once all children are removed, adding and removing another view leaves the row empty, so
        // the loading views are not put back.
        row.removeAllViews();
        row.addView(extra);
        row.removeView(extra);
        assertEquals(0, row.getChildCount());
    }
}
