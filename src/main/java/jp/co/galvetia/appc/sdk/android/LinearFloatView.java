/*
 * The child view is built once in the constructor, so a LinearFloatView's type cannot change
 * later, and it fills the whole LinearFloatView, whose own size comes from the layout params its
 * caller adds it with.
 */
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds the appC view of the given type: "C" the banner strip, "D" the marquee; other types
 * hold nothing.
 */
public class LinearFloatView extends LinearLayout {
	private final int FP = ViewGroup.LayoutParams.FILL_PARENT;

	public LinearFloatView(Activity activity, String type) {
		super(activity);
		// Comparing with the literal first keeps a null type from throwing; null, like any other
		// type, adds no child.
		if ("C".equals(type)) {
			addView(new FloatViewPager(activity).getView(), FP, FP);
		} else if ("D".equals(type)) {
			addView(new MarkeeView(activity).getView(), FP, FP);
		}
	}
}
