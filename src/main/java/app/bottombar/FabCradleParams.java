package app.bottombar;

import app.runtime.Intrinsics;

/**
 * Holds only primitive floats, so a clone shares no state with the original.
 */
public class FabCradleParams extends Intrinsics implements Cloneable{

        public float fabCradleMargin;
        public float fabCradleRoundedCornerRadius;

        public float cradleVerticalOffset;
        public float horizontalOffset;
        public float fabDiameter;
    }
