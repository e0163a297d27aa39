/*
 * Shows POI search results as rows of title and "distance 米 | snippet", with a check mark only on
 * the row whose POI id equals the selected id.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import androidx.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evratix.thinksnsplus.R;

import java.util.Objects;

public class LookLocationListNewuiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * Starts as the empty string; changing it does not redraw rows, so callers must notify the
     * adapter afterwards.
     */
    private String mSelectedId = "";

    public LookLocationListNewuiAdapter() {
        // Null data starts the adapter with an empty list until search results arrive.
        super(R.layout.layout_look_location_newui_item,null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PoiItem poiItem) {
        baseViewHolder.setVisible(R.id.aiv_has_check_location,Objects.equals(poiItem.getPoiId(),mSelectedId));
        baseViewHolder.setText(R.id.atv_location_title,poiItem.getTitle());
        // For a distance of 350 and a snippet "X", the row reads "350米 | X".
        baseViewHolder.setText(R.id.atv_location_desc,
                poiItem.getDistance() + "米 | " + poiItem.getSnippet() );
    }

    public String getSelectedId() {
        return mSelectedId;
    }

    public void setSelectedId(String mSelectedId) {
        this.mSelectedId = mSelectedId;
    }
}
