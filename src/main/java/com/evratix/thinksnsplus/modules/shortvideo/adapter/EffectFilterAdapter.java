/*
 * Shows a thumbnail and display name for each filter type in a RecyclerView. Each thumbnail is
 * loaded from the app's assets and kept in a per-position list of weak references, so a later bind
 * can reuse a bitmap that has not been collected or recycled.
 */
package com.evratix.thinksnsplus.modules.shortvideo.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zycx.shortvideo.filter.helper.MagicFilterType;
import com.zycx.shortvideo.utils.BitmapUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EffectFilterAdapter extends CommonAdapter<MagicFilterType> {
	private List<WeakReference<Bitmap>> bitmapRefs = new ArrayList<WeakReference<Bitmap>>();

	public EffectFilterAdapter(Context context, int layoutId, List<MagicFilterType> datas) {
		super(context, layoutId, datas);
		// Fills one null slot per item so that set(position, ...) has a slot to replace; the list
		// is sized once, from the data size at construction.
		for (int i = 0; i < datas.size(); i++){
			bitmapRefs.add(i, null);
		}
	}

	@Override
	public void convert(ViewHolder holder, MagicFilterType magicFilterType, int position) {
		// The cached bitmap is reused only when the slot exists, holds a reference, and the bitmap
		// is still reachable and not recycled; otherwise it is loaded again.
		if(bitmapRefs.size() > position && bitmapRefs.get(position) != null
				&& bitmapRefs.get(position).get()!=null && !bitmapRefs.get(position).get().isRecycled()) {
			holder.getImageViwe(R.id.effect_image).setImageBitmap(bitmapRefs.get(position).get());
		} else {
			// The path comes from the enum constant's name in lower case, so a constant named WARM
			// would read thumbs/warm.jpg.
			String fileName = "thumbs/" + magicFilterType.name().toLowerCase() + ".jpg";
			Bitmap bitmap = BitmapUtils.loadBitmapFromAssets(mContext,fileName);
			// If loading fails, the image view keeps whatever it last showed, but the name below
			// is still set.
			if(bitmap != null) {
				// cache slot per position; replace the placeholder instead of shifting later entries
				if (position < bitmapRefs.size()) {
					bitmapRefs.set(position, new WeakReference<Bitmap>(bitmap));
				} else {
					bitmapRefs.add(position, new WeakReference<Bitmap>(bitmap));
				}
				holder.getImageViwe(R.id.effect_image).setImageBitmap(bitmap);
			}
		}
		holder.setText(R.id.effect_name,magicFilterType.getDisplayName());
	}
}
