// Stand-in for the short-video module's filter list (com.zycx.shortvideo), not served: the filters a
// recorded video can be given, each with the name shown under its thumbnail (assets
// thumbs/<name>.jpg). Filters are not rendered here.
package com.zycx.shortvideo.filter.helper;

public enum MagicFilterType {
    NONE("原图"),
    WARM("暖色"),
    COOL("冷色"),
    ANTIQUE("复古"),
    SKETCH("素描");

    private final String displayName;

    MagicFilterType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
