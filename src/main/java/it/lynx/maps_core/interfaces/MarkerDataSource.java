package it.lynx.maps_core.interfaces;

import android.graphics.Bitmap;

import it.lynx.maps_core.bean.MapPosition;
import it.lynx.maps_core.bean.PolygonMapShape;

/**
 * The markers a map shows, read by index from 0 to count() - 1, and the polygons drawn with them.
 * An icon resource, when not null, wins over the icon bitmap.
 */
public interface MarkerDataSource {

    int count();

    boolean isVisible(int i);

    MapPosition getLocationForPosition(int i);

    /**
     * Boxed so that null can mean no resource. The bitmap for the same index is then used.
     */
    Integer getIconResourceForPosition(int i);

    Bitmap getIconBitmapForPosition(int i);

    String getTitleForPosition(int i);

    PolygonMapShape getPolygonCoordinates();
}
