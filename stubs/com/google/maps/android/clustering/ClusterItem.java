// Stand-in for android-maps-utils' ClusterItem (com.google.maps.android.clustering): a point to
// cluster; shown alone, its marker takes its title and snippet.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
