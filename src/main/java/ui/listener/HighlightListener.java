package ui.listener;

import pec.core.model.old.structure.StructViewProperty;

/** Told which home tile was tapped, with the icon's and the tile's bounds and the view's height. */
public interface HighlightListener {
    void onTileClicked(int tileId, StructViewProperty iconBounds, StructViewProperty tileBounds, int height);
}
